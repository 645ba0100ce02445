package com.umeng.socialize.bean;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.sso.UMWXHandler;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Umeng's share configuration: the platforms offered, one handler each. */
public class SocializeConfig {
    private final Map<String, UMSsoHandler> handlers = new LinkedHashMap<String, UMSsoHandler>();

    public UMWXHandler supportWXPlatform(Context context, String appId, String url) {
        UMWXHandler handler = new UMWXHandler(appId, url);
        setSsoHandler(handler);
        return handler;
    }

    public void setSsoHandler(UMSsoHandler handler) {
        handlers.put(handler.getPlatform(), handler);
    }

    public String[] getPlatforms() {
        return handlers.keySet().toArray(new String[0]);
    }
}
