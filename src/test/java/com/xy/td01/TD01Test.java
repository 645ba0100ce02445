/*
 * Checks TD01 as Robolectric sets it up: it keeps the screen on, the game's item call starts
 * ShopActivity, share opens a board of platforms, and pause and resume reach the analytics calls.
 * The calls go through the object TD01.getJObject() returns.
 */
package com.xy.td01;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TD01Test {
    @Test
    public void launchKeepsScreenOnAndGameOpensShopForItem() {
        TD01 td01 = Robolectric.buildActivity(TD01.class).setup().get();
        assertNotEquals(0, td01.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ((TD01) TD01.getJObject()).cocosCalled3();

        Intent shop = shadowOf(td01).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        // The index travels as a String extra; getString would give null had it been put as an
        // int.
        assertEquals("3", shop.getExtras().getString("index"));
        assertEquals("3", td01.good);
    }

    @Test
    public void shareOpensBoardWithConfiguredPlatforms() {
        Robolectric.buildActivity(TD01.class).setup();

        ((TD01) TD01.getJObject()).share();
        // Runs main-looper tasks due within 100 ms, so a dialog shown from a posted task is up
        // before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(board.isShowing());
        // The stub config keeps platforms in insertion order, so this is the order TD01 registers
        // them in.
        assertArrayEquals(new CharSequence[] {"WeChat", "Sina Weibo", "QZone", "Tencent Weibo"},
                shadowOf(board).getItems());
    }

    @Test
    public void pauseAndResumeReportAnalyticsSessions() {
        ActivityController<TD01> controller = Robolectric.buildActivity(TD01.class).setup();
        // Drops the session start that setup's resume logged, so pause's end becomes entry 0.
        ShadowLog.clear();

        controller.pause().resume();

        // The stub logs only in debug mode, so these lines also show that TD01 turned it on.
        assertEquals("session end: com.xy.td01.TD01", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
        assertEquals("session start: com.xy.td01.TD01", ShadowLog.getLogsForTag("MobclickAgent").get(1).msg);
    }
}
