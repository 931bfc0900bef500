// Stand-in for MobTech ShareSDK's OnekeyShare (the SDK's share module, which the app carried under
// its own package; served by no registry): gathers what to share and hands it to the ShareSDK
// platform named; that platform reports to the callback that sharing is not available here.
package com.ixvetor.newsoverseas.mob.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private String platform;
    private String imagePath;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setUrl(String url) {
    }

    public void setComment(String comment) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /** Shares through the platform set (its stand-in answers through the callback). */
    public void show(Context context) {
        Platform target = ShareSDK.getPlatform(platform);
        target.setPlatformActionListener(callback);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setImagePath(imagePath);
        target.share(params);
    }
}
