package com.umeng.socialize.sso;

/** Stand-in for Umeng's Tencent Weibo sign-on handler. */
public class TencentWBSsoHandler extends UMSsoHandler {
    public TencentWBSsoHandler() {
        super("Tencent Weibo");
    }
}
