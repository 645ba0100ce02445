/*
 * Hosts the Cocos2d-x game, loads its native library and wires in analytics, social sharing and
 * the purchase SDK. onCreate stores the instance in the static m_activity, which the static
 * openShareBoard and getJObject rely on, so both need onCreate to have run first. Each cocosCalled
 * method starts ShopActivity with an index "1" to "5", and that activity places the order and
 * calls back into native code. Sharing is posted to the main looper with a short delay, so it can
 * be requested from any thread.
 */
package com.xy.td01;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;

public class TD01 extends Cocos2dxActivity {
    /**
     * Set in onCreate and never cleared; static callers read it, and it stays null until the first
     * onCreate.
     */
    public static Activity m_activity;
    public String good;
    /**
     * Replaced with a new main-looper Handler on every openShareBoard call.
     */
    private static Handler mhandler = null;
    static { 
        // Loads the "game" native library when the class is initialised, before any native
        // sayHello method of this class can be called.
        System.loadLibrary("game");
    }
    // 商户基本信息
    // 游戏商户信息
    private static final String APPID = "YOUR_MM_APP_ID";
    // 游戏商户密钥信息
    private static final String APPKEY = "YOUR_MM_APP_KEY";
    
    static public Purchase purchase;
       
@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_activity = this; 
        // Keeps the screen on for as long as this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // mController is a static field initialised when the class loads, so it is already usable
        // here.
        mController.setShareContent("");
        mController.setShareMedia(new UMImage(this,"http://www.umeng.com/images/pic/banner_module_social.png"));
        //umeng
        mController.getConfig().supportWXPlatform(m_activity,"YOUR_WECHAT_APP_ID", "http://www.umeng.com/social").setWXTitle("友盟社会化组件还不错-WXHandler...");
        MobclickAgent.setDebugMode(true);
         purchase = Purchase.getInstance();
        purchase.setAppInfo(APPID, APPKEY);
        // Every callback of this listener is empty, so the init result here is ignored;
        // ShopActivity sets up Purchase again with its own listener.
        purchase.init(m_activity, listener);
        }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with the call in onPause so the analytics SDK records each period the activity is
        // in the foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
private OnPurchaseListener listener = new OnPurchaseListener() {

    @Override
    public void onInitFinish(int code) {

    }

    @Override
    public void onBillingFinish(int code, HashMap arg1) {

    }

    @Override
    public void onQueryFinish(int code, HashMap arg1) {

    }

    @Override
    public void onUnsubscribeFinish(int code) {
        
    }

    @Override
    public void onBeforeApply() {
        
    }

    @Override
    public void onAfterApply() {
        
    }

    @Override
    public void onBeforeDownload() {
        
    }

    @Override
    public void onAfterDownload() {
        
														}
    };  
   //umeng
    final static UMSocialService mController = UMServiceFactory
    .getUMSocialService("com.umeng.share", RequestType.SOCIAL);

    /**
     * 在主线程中延迟打开友盟分享面板
     */ 
    public static void openShareBoard(){
         
           
           // Posting through a handler on the main looper runs the body on the UI thread 100 ms
           // later, whatever thread called this method.
           mhandler = new Handler(Looper.getMainLooper());   
           mhandler.postDelayed(new Runnable() {   
                public void run() {   
                // Skips the share panel when no activity has been created yet.
                if(m_activity!=null){   
                    //配置SSO 
                    mController.getConfig().setSsoHandler(new SinaSsoHandler()); 
                    //配置SSO
                    mController.getConfig().setSsoHandler(new QZoneSsoHandler(m_activity));  
                    //配置SSO
                    mController.getConfig().setSsoHandler(new TencentWBSsoHandler());     
                     mController.openShare(m_activity, false); 
                }   
                }   
               }, 100);  
      
    }
    public void share() {
     openShareBoard();
    }
    /**
     * Returns the activity as a plain Object, for example to native callers; the result is null
     * before onCreate.
     */
    public static Object getJObject() {
        
    return m_activity;
       }
    /**
     * Records the index in good and passes the same string as the "index" extra that ShopActivity
     * reads; cocosCalled2 to cocosCalled5 differ only in that value.
     */
    public void cocosCalled1() {
        good = "1";
        Intent it = new Intent(m_activity,ShopActivity.class);
		Bundle b = new Bundle();
		b.putCharSequence("index", "1");
		it.putExtras(b);
		startActivity(it);
    }
    public void cocosCalled2() {
        good = "2";
        Intent it = new Intent(m_activity,ShopActivity.class);
		Bundle b = new Bundle();
		b.putCharSequence("index", "2");
		it.putExtras(b);
		startActivity(it);
    }
    public void cocosCalled3() {
        good = "3";
        Intent it = new Intent(m_activity,ShopActivity.class);
		Bundle b = new Bundle();
		b.putCharSequence("index", "3");
		it.putExtras(b);
		startActivity(it);
    }
    public void cocosCalled4() {
        good = "4";
        Intent it = new Intent(m_activity,ShopActivity.class);
		Bundle b = new Bundle();
		b.putCharSequence("index", "4");
		it.putExtras(b);
		startActivity(it);
    }
    public void cocosCalled5() {
        good = "5";
        Intent it = new Intent(m_activity,ShopActivity.class);
		Bundle b = new Bundle();
		b.putCharSequence("index", "5");
		it.putExtras(b);
		startActivity(it);
    }
    /**
     * The native bodies come from the library loaded in this class's static block.
     */
    public native void sayHello1();
    public native void sayHello2();
    public native void sayHello3();
    public native void sayHello4();
    public native void sayHello5();
}
