package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** Stand-in for Umeng's analytics: in debug mode it logs each session's start and end; no network. */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void onResume(Context context) {
        report("session start", context);
    }

    public static void onPause(Context context) {
        report("session end", context);
    }

    private static void report(String event, Context context) {
        if (debugMode) {
            Log.d(TAG, event + ": " + context.getClass().getName());
        }
    }
}
