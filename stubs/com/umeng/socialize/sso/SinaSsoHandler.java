package com.umeng.socialize.sso;

/** Stand-in for Umeng's Sina Weibo sign-on handler. */
public class SinaSsoHandler extends UMSsoHandler {
    public SinaSsoHandler() {
        super("Sina Weibo");
    }
}
