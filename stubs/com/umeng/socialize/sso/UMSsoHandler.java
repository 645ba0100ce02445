package com.umeng.socialize.sso;

/** Stand-in for Umeng's single sign-on handler: it names its platform; no sign-in. */
public class UMSsoHandler {
    private final String platform;

    protected UMSsoHandler(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }
}
