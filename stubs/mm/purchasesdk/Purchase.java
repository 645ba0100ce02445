package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for the MM billing SDK. There is no billing service behind it, so every order
 * answers unpaid (NOT_PAID), never 102 or 104.
 */
public class Purchase {
    public static final int INIT_OK = 100;
    public static final int NOT_PAID = 401;
    protected static Purchase instance;

    public static synchronized Purchase getInstance() {
        if (instance == null) {
            instance = new Purchase();
        }
        return instance;
    }

    /**
     * This stub drops the app id and key; the real SDK keeps them for its billing requests.
     */
    public void setAppInfo(String appId, String appKey) {
    }

    public void init(Context context, OnPurchaseListener listener) {
        listener.onInitFinish(INIT_OK);
    }

    public void order(Context context, String paycode, OnPurchaseListener listener) {
        listener.onBillingFinish(NOT_PAID, new HashMap());
    }

    public static String getReason(int code) {
        return code == NOT_PAID ? "未付费：没有计费服务" : "未知结果 " + code;
    }
}
