/*
 * Decides what the start screen shows: a stored ad (image, GIF, video or cached web page) or the
 * default image. checkWelad reads the ad list saved in preferences and, when it is present and the
 * guide flag is set, asks the model to check the first ad's id; otherwise the default image is
 * shown at once. A non-empty reply reaches onSuccess, which parses the same stored preference
 * again and picks the view call from that stored first ad, not from the returned list. An empty
 * reply or a failure falls back to the default image.
 */
package com.ixvetor.libs.httprequest.presenters;

import android.text.TextUtils;

import app.config.AppConfig;
import app.prefs.AppPrefs;
import app.prefs.AppPreferences;

import com.ixvetor.libs.httprequest.entities.WelcomeAd;
import com.ixvetor.libs.httprequest.iviews.IStartView;
import com.ixvetor.libs.httprequest.models.CheckWeladModel;
import com.ixvetor.libs.utils.FileUtils2;

import json.JsonListParser;

import java.util.List;

/**
 * 查询启动页广告的presenter层
 *
 */

public class CheckWeladPresenter extends BasePresenter<IStartView, CheckWeladModel, List<WelcomeAd>> {

    public CheckWeladPresenter(Object rxObject) {
        super(rxObject);
    }

    public void checkWelad(String aspectRatio) {
        String adInfo = AppPrefs.getAppAd1();

        // Both conditions must hold; an empty stored string or an unset guide flag skips the model
        // call and shows the default image directly.
        if (!TextUtils.isEmpty(adInfo) && AppPreferences.isGuideShown3()) {
            // Only the first stored ad is checked. Its id goes to the model together with the
            // given aspectRatio.
            List<WelcomeAd> info = JsonListParser.parse(adInfo, WelcomeAd.class);
            WelcomeAd welcomeAd = info.get(0);
            String WaId = welcomeAd.getWaId();
            mModel.checkWelad(WaId, aspectRatio);
        } else {
            mIview.showdefaultImage();
        }
    }

    @Override
    public void onSuccess(final List<WelcomeAd> list) {
        // The reply list is only checked for being non-empty; its contents are not read below.
        if (list == null || list.size() == 0) {
            mIview.showdefaultImage();
            return;
        }
        String adInfo = AppPrefs.getAppAd1();
        List<WelcomeAd> info = JsonListParser.parse(adInfo, WelcomeAd.class);
        WelcomeAd welcomeAd = info.get(0);
        int second = welcomeAd.getWaImgSecond();

        // Type "1" is an image, shown as a GIF when the extension matches case-insensitively, so
        // "ad.GIF" goes to showGif as well.
        if (TextUtils.equals(welcomeAd.getWaType(), "1")) {//广告类型为图片
            String imgPath = welcomeAd.getWaImg();
            if (FileUtils2.getExtension(imgPath).equalsIgnoreCase("gif")) {
                mIview.showGif(imgPath, second);
            } else {
                mIview.showImage(imgPath, second);
            }

        } else if (TextUtils.equals(welcomeAd.getWaType(), "3")) {    //广告类型为视频
            // The video is looked up in the video cache directory by the file name of waFile.
            String videoPath = AppConfig.videoCachePath + "/" + FileUtils2.getFileName(welcomeAd.getWaFile());
            // Images get the raw seconds, but the video gets milliseconds: a waImgSecond of 5
            // becomes 5000.
            mIview.showVideo(videoPath, welcomeAd.getWaImgSecond() * 1000);
        } else {//广告类型为html
            // Every type other than "1" and "3" is treated as a web ad under the web cache
            // directory.
            String webPath = AppConfig.webCachePath + "/" + FileUtils2.getBaseName(welcomeAd.getWaFile());
            mIview.showWebAd(webPath);
        }
        //是否显示广告标识
        String isAd = welcomeAd.getIsAd();
        // Only the exact string "1" shows the stamp; null or any other value hides it.
        if ("1".equals(isAd)) {
            mIview.hideOrShowAdStamp(true);
        } else {
            mIview.hideOrShowAdStamp(false);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        mIview.showdefaultImage();
    }
}
