package mm.purchasesdk;

import java.util.HashMap;

/** Stand-in for the MM billing SDK's purchase listener. */
public interface OnPurchaseListener {
    void onInitFinish(int code);

    void onBillingFinish(int code, HashMap arg1);

    void onQueryFinish(int code, HashMap arg1);

    void onUnsubscribeFinish(int code);

    void onBeforeApply();

    void onAfterApply();

    void onBeforeDownload();

    void onAfterDownload();
}
