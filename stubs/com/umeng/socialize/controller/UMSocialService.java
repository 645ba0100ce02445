package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for Umeng's share service: it keeps the share content, image and platforms, and its
 * share panel is a plain dialog listing them; no network, no sign-in.
 */
public class UMSocialService {
    private final SocializeConfig config = new SocializeConfig();
    private String shareContent;
    private UMImage shareMedia;

    public void setShareContent(String content) {
        shareContent = content;
    }

    public void setShareMedia(UMImage media) {
        shareMedia = media;
    }

    public SocializeConfig getConfig() {
        return config;
    }

    /**
     * Ignores the boolean, and picking an item shares nothing in this stub, unlike the real panel.
     */
    public void openShare(Activity activity, boolean directShare) {
        new AlertDialog.Builder(activity)
                .setTitle(shareContent)
                .setItems(config.getPlatforms(), null)
                .show();
    }
}
