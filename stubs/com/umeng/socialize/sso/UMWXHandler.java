package com.umeng.socialize.sso;

/** Stand-in for Umeng's WeChat handler: it keeps the app id, url and title. */
public class UMWXHandler extends UMSsoHandler {
    private final String appId;
    private final String url;
    private String title;

    public UMWXHandler(String appId, String url) {
        super("WeChat");
        this.appId = appId;
        this.url = url;
    }

    public void setWXTitle(String title) {
        this.title = title;
    }
}
