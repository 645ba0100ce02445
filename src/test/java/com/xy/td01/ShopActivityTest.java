/*
 * Drives ShopActivity the way the game opens it and checks what each billing answer does to it.
 * Before each test a fresh RecordingPurchase becomes the shared Purchase. Each test sets its
 * flags, lets TD01 start the shop for an item, then reads the paycode ordered, the listener log
 * and whether the shop is finishing.
 */
package com.xy.td01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {
    /** Test-only billing: records the paycode ordered and, when told to, answers paid (102) or not yet. */
    static class RecordingPurchase extends Purchase {
        String paycode;
        boolean paid;
        boolean running;

        RecordingPurchase() {
            // Makes Purchase.getInstance() return this object, so each test's fresh instance
            // replaces the previous test's flags.
            instance = this;
        }

        @Override
        public void order(Context context, String paycode, OnPurchaseListener listener) {
            this.paycode = paycode;
            if (paid) {
                listener.onBillingFinish(102, new HashMap());
            } else if (!running) {
                super.order(context, paycode, listener);
            }
        }
    }

    private RecordingPurchase billing;

    @Before
    public void installBilling() {
        billing = new RecordingPurchase();
    }

    /** TD01 starts, the game asks for item {@code index}; the shop shows, its animation ends and it orders. */
    private ShopActivity openShop(int index) throws Exception {
        TD01 td01 = Robolectric.buildActivity(TD01.class).setup().get();
        // Builds the method name from the index, so 4 calls cocosCalled4; an index with no such
        // method throws.
        TD01.class.getMethod("cocosCalled" + index).invoke(td01);
        return Robolectric.buildActivity(ShopActivity.class, shadowOf(td01).getNextStartedActivity()).setup().get();
    }

    @Test
    public void unpaidOrderOfItemGivesReasonAndFinishes() throws Exception {
        ShopActivity shop = openShop(4);

        assertEquals("YOUR_PAYCODE_4", billing.paycode);
        // NOT_PAID is 401 in the stub, so the first listener log line must read "billing finish,
        // status code = 401".
        assertEquals("billing finish, status code = " + Purchase.NOT_PAID, ShadowLog.getLogsForTag("listener").get(0).msg);
        assertTrue(shop.isFinishing());
    }

    @Test
    public void paidOrderHandsItemToGameAndFinishes() throws Exception {
        billing.paid = true;
        ShopActivity shop = openShop(2);

        assertEquals("YOUR_PAYCODE_2", billing.paycode);
        assertTrue(shop.isFinishing());
    }

    @Test
    public void unknownIndexPlacesNoOrderAndShopStaysOpen() {
        Robolectric.buildActivity(TD01.class).setup();
        // The index goes in as a String, like TD01's extra, so only its value 9 makes it unknown.
        Intent intent = new Intent().putExtra("index", "9");
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();

        assertNull(billing.paycode);
        assertFalse(shop.isFinishing());
    }

    @Test
    public void backKeyIsSwallowedWhileBillingRuns() throws Exception {
        // Without this the stub would answer NOT_PAID and finish the shop, and the test would no
        // longer show the back key being swallowed.
        billing.running = true;
        ShopActivity shop = openShop(1);

        shop.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shop.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertFalse(shop.isFinishing());
    }
}
