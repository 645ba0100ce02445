package com.umeng.socialize.sso;

import android.app.Activity;

/** Stand-in for Umeng's QZone sign-on handler. */
public class QZoneSsoHandler extends UMSsoHandler {
    public QZoneSsoHandler(Activity activity) {
        super("QZone");
    }
}
