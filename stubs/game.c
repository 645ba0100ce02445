/* Stand-in for the native game "game": only the natives that are called, ShopActivity.sayHello1..5.
   Each reports on stderr which item the game received. */
#include <jni.h>
#include <stdio.h>

static void received(int item) {
    fprintf(stderr, "game: received item %d\n", item);
    fflush(stderr);
}

JNIEXPORT void JNICALL Java_com_xy_td01_ShopActivity_sayHello1(JNIEnv *env, jobject self) { received(1); }
JNIEXPORT void JNICALL Java_com_xy_td01_ShopActivity_sayHello2(JNIEnv *env, jobject self) { received(2); }
JNIEXPORT void JNICALL Java_com_xy_td01_ShopActivity_sayHello3(JNIEnv *env, jobject self) { received(3); }
JNIEXPORT void JNICALL Java_com_xy_td01_ShopActivity_sayHello4(JNIEnv *env, jobject self) { received(4); }
JNIEXPORT void JNICALL Java_com_xy_td01_ShopActivity_sayHello5(JNIEnv *env, jobject self) { received(5); }
