package com.ixvetor.libs.httprequest.models;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.httprequest.actionapi.GetDomainListApi;
import com.ixvetor.libs.httprequest.actionapi.StartAdApi;
import com.ixvetor.libs.httprequest.entities.WelcomeAd;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.models.imodel.IStartModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.libs.utils.FileUtils2;

import app.config.AppConfig;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.subscriber.Subscriber;
import download.ImageDownloader;

import java.util.List;

/**
 * The start-up ad: the first ad of the server's list goes to the presenter and is kept (also in
 * AppPrefs' ad store, which CheckWeladPresenter reads on the next start); its web page or video is
 * downloaded into the ad cache. Also fetches the domain list.
 */
public class StartModel extends BaseModel implements IStartModel {
    private WelcomeAd splashAd;

    public StartModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    Subscriber<List<WelcomeAd>> adListener = new Subscriber<List<WelcomeAd>>() {
        @Override
        public void onError(Throwable e) {
            mOnResultListener.onFailure(e);
        }

        @Override
        public void onNext(List<WelcomeAd> ads) {
            if (ads.isEmpty()) {
                AppPrefs.setAppAd1("");
                return;
            }
            AppPrefs.setAppAd1(JSON.toJSONString(ads));
            splashAd = ads.get(0);
            mOnResultListener.onSuccess(splashAd);
        }
    };

    Subscriber<String> domainListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(String domains) {
            AppPreferences.setDomainList(domains);
        }
    };

    /**
     * The ad for this screen's aspect ratio; the area and position travel with every request.
     */
    @Override
    public void getAdvertisement(String areaId, String aspectRatio, String latitude, String longitude) {
        StartAdApi api = new StartAdApi(adListener, rxObject);
        api.setAspectRatio(aspectRatio);
        api.setLatitude(latitude);
        api.setLongitude(longitude);
        HttpManager.getInstance().postAction(api);
    }

    @Override
    public void getDomainList() {
        HttpManager.getInstance().postAction(new GetDomainListApi(domainListener, rxObject));
    }

    /**
     * Downloads the ad's zipped web page and unpacks it when its md5 matches.
     */
    public void downWebAd(String url, String md5) {
        ImageDownloader.getInstance().downloadAndNotify(url, AppConfig.webCachePath + FileUtils2.getFileName(url),
                AppConfig.webCachePath + FileUtils2.getBaseName(url), md5);
    }

    public void downMp4(String url) {
        ImageDownloader.getInstance().setPath(AppConfig.videoCachePath);
        ImageDownloader.getInstance().downloadToCache(url);
    }

    public WelcomeAd getSplashAd() {
        return splashAd;
    }
}
