/*
 * Runs one in-app purchase for the item index passed in the launching intent, then closes.
 * onCreate reads the index and sets up the shared Purchase instance with this class's listener. It
 * then starts a 500 ms animation on the image view, and when that ends the index picks one of five
 * pay codes for purchase.order. The listener's onBillingFinish gets the result and, on codes 102
 * or 104, calls the matching native sayHello method. It then posts a result text to mhandler and
 * finishes the activity.
 */
package com.xy.td01;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class ShopActivity extends Activity {
	private final String TAG = "listener";
	// 商户基本信息
	// 游戏商户信息
	private static final String APPID = "YOUR_MM_APP_ID";
	// 游戏商户密钥信息
	private static final String APPKEY = "YOUR_MM_APP_KEY";
	// 商户购买代码
	private static final String PAYCODE1 = "YOUR_PAYCODE_1"; 
	private static final String PAYCODE2 = "YOUR_PAYCODE_2"; 
	private static final String PAYCODE3 = "YOUR_PAYCODE_3"; 
	private static final String PAYCODE4 = "YOUR_PAYCODE_4"; 
	private static final String PAYCODE5 = "YOUR_PAYCODE_5"; 
	/**
	 * What-codes for messages this class sends to mhandler; in the code here only BILL_FINISH is
	 * ever sent.
	 */
	public static final int INIT_FINISH = 10000;
	private ImageView mView;
	public static final int BILL_FINISH = 10001;
	public static final int QUERY_FINISH = 10002;
	public static final int UNSUB_FINISH = 10003;
    private Context context;
    /**
     * Item index "1" to "5" read from the intent extras; both the order step and the billing
     * callback branch on it, so it must be set before the animation ends.
     */
    public String mindex; 
    static public Purchase purchase;
    /**
     * handleMessage has only a default branch, so the BILL_FINISH message built in onBillingFinish
     * ends here with no further effect.
     */
    private Handler mhandler = new Handler() {            
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                default:
                    break;
            }                    
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        context = this;
    	Intent it = getIntent();
        Bundle b = it.getExtras();
        // Requires extras holding an "index" string, as TD01's cocosCalled methods supply; with no
        // extras b is null and this line throws.
        mindex = b.getString("index");
        purchase = Purchase.getInstance();
        purchase.setAppInfo(APPID, APPKEY);
        // The same listener is passed here and to each order call, so billing results come back to
        // onBillingFinish.
        purchase.init(context, listener);
        mView = findViewById(R.id.imageView1);
        // 透明度不变的短动画，结束后再发起订购
        AlphaAnimation aa=new AlphaAnimation(1,1);
        aa.setDuration(500);
        mView.setAnimation(aa);
        // The ordering work lives in onAnimationEnd, so the order starts only after the 500 ms
        // animation finishes on the view.
        aa.setAnimationListener(new Animation.AnimationListener() { 
        	
            @Override 
            public void onAnimationStart(Animation animation) { 

            } 

            @Override 
            public void onAnimationRepeat(Animation animation) { 

            } 

            @Override 
            public void onAnimationEnd(Animation animation) { 
            	mView.clearAnimation();
            	// An index outside "1" to "5" places no order, and the activity stays open with no
            	// purchase started.
            	if (mindex.equals("1")){
	                purchase.order(ShopActivity.this, PAYCODE1, listener);
            	}
	            	else if (mindex.equals("2")){
	    	            purchase.order(ShopActivity.this, PAYCODE2, listener);
            		}
            		else if (mindex.equals("3")){
    	    	            purchase.order(ShopActivity.this, PAYCODE3, listener);
            			}
            			else if (mindex.equals("4")){
        	    	            purchase.order(ShopActivity.this, PAYCODE4, listener);
            					}
            					else if (mindex.equals("5")){
            	    	            purchase.order(ShopActivity.this, PAYCODE5, listener);
            						} 
            } 
        }); 
   }
   /**
    * Implemented in native code; exactly one is called per successful billing, the one whose
    * number matches mindex.
    */
   public native void sayHello1();
   public native void sayHello2();
   public native void sayHello3();
   public native void sayHello4();
   public native void sayHello5();
private OnPurchaseListener listener = new OnPurchaseListener() {
	@Override
	public void onInitFinish(int code) {

	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";					
		Message message = mhandler.obtainMessage(BILL_FINISH);
            
		// Only codes 102 and 104 take the success branch. For example, code 104 with mindex "2"
		// calls sayHello2 and keeps the success text, while any other code swaps in the text from
		// Purchase.getReason(code).
		if (code == 102 || code == 104){
            if (mindex.equals("1"))
            	sayHello1();
            else if (mindex.equals("2"))
            	sayHello2();
            else if (mindex.equals("3"))
            	sayHello3();
            else if (mindex.equals("4"))
            	sayHello4();
            else if (mindex.equals("5"))
            	sayHello5();
        } else {
            result = "订购结果：" + Purchase.getReason(code);
        }
		
		message.obj = result;
		message.sendToTarget();
		// The activity closes after every billing result, whether it succeeded or not.
		finish();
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

/**
 * Returns false for every key without calling the superclass, so the Activity's default onKeyDown
 * handling is skipped while this screen is shown.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    return false;
}   

}
