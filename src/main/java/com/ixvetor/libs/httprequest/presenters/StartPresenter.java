package com.ixvetor.libs.httprequest.presenters;

import app.config.AppConfig;

import android.text.TextUtils;

import com.ixvetor.libs.httprequest.entities.WelcomeAd;
import com.ixvetor.libs.httprequest.iviews.IStartView;
import com.ixvetor.libs.httprequest.models.StartModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.IStartPresenter;
import com.ixvetor.libs.utils.FileUtils2;
import com.ixvetor.libs.utils.ZipUtils;

import java.io.File;

public class StartPresenter extends BasePresenter<IStartView, StartModel, WelcomeAd> implements IStartPresenter {
    public StartPresenter(Object object) {
        super(object);
    }

    @Override
    public void getDomainList() {
        mModel.getDomainList();
    }

    @Override
    public void getAdvertisement(String areaId, String aspectRatio, String latitude,
                                 String longitude) {
        mModel.getAdvertisement(areaId, aspectRatio, latitude, longitude);
    }

    @Override
    public void onSuccess(WelcomeAd result) {
        mIview.getAdSuccesss(result);
        if (TextUtils.equals(result.getWaType(), "2")) {//2 为网页广告，3为视频广告
            String url = result.getWaFileUrl();
            File zipPath = new File(AppConfig.webCachePath + FileUtils2.getFileName(url));
            if (zipPath.exists()) {
                return;
            }
            File bashPath = new File(AppConfig.webCachePath + FileUtils2.getBaseName(url));
            if (bashPath.exists()) {
                ZipUtils.unzipIfMatchesHash(AppConfig.webCachePath + FileUtils2.getFileName(url), AppConfig.webCachePath + FileUtils2.getBaseName(url), result.getMd5());
                return;
            }
            mModel.downWebAd(url, result.getMd5());
        } else if (TextUtils.equals(result.getWaType(), "3")) {
            String url = result.getWaFile();
            File mp4Path = new File(AppConfig.videoCachePath + FileUtils2.getFileName(url));
            if (mp4Path.exists()) {
            } else {
                mModel.downMp4(url);
            }
        }
    }

    public long getTime() {
        return System.currentTimeMillis() / 1000;
    }

    @Override
    public void adClick() {
        if (mModel.getSplashAd() == null) {
            return;
        }
        mIview.adJump(mModel.getSplashAd());
    }
}
