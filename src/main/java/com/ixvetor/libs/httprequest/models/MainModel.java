/*
 * Loads the theme file and the area settings from the server. getFileUrl stores the theme's name,
 * checksum and management id in AppPrefs, and downloads the file into the cache root when it is
 * not already there; an empty URL clears those three preferences. getAreaConfig sends the stored
 * country area id and passes the AreaConfigBean reply to the base class's result listener.
 */
package com.ixvetor.libs.httprequest.models;

import android.text.TextUtils;

import app.core.AppConfig;
import app.prefs.AppPrefs;

import com.ixvetor.libs.httprequest.actionapi.AreaConfigApi;
import com.ixvetor.libs.httprequest.actionapi.GetFileUrlApi;
import com.ixvetor.libs.httprequest.entities.AreaConfigBean;
import com.ixvetor.libs.httprequest.entities.FileBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.libs.utils.FileUtils2;

import download.ImageDownloader;

import app.subscriber.Subscriber;

import cache.CacheDirs;

import java.io.File;

public class MainModel extends BaseModel {

    public MainModel(Object rxObject, Subscriber listener, OnResultListener onResultListener) {
        super(rxObject, listener, onResultListener);
    }

    Subscriber<AreaConfigBean> areaConfigListener = new Subscriber<AreaConfigBean>() {
        @Override public void onNext(AreaConfigBean bean) {
            // A successful reply goes to the shared result listener, and a failure produces no
            // callback.
            mOnResultListener.onSuccess(bean);
        }

        @Override public void onError(Throwable e) {

        }
    };

    /**
     * 加载主题
     */
    public void getFileUrl() {

        GetFileUrlApi getFileUrlApi = new GetFileUrlApi(new Subscriber<FileBean>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(FileBean fileBean) throws Exception {
                String fileUrl = fileBean.getFileUrl();
                // An empty URL means no theme, so all three stored theme values are reset to
                // empty.
                if (TextUtils.isEmpty(fileUrl)) {
                    AppPrefs.setThemeName(AppConfig.application, "");
                    AppPrefs.setThemeMd5(AppConfig.application, "");
                    AppPrefs.setAppFileManagementId(AppConfig.application, "");
                } else {
                    AppPrefs.setThemeName(AppConfig.application, FileUtils2.getFileName(fileUrl));
                    AppPrefs.setThemeMd5(AppConfig.application, fileBean.getMd5());
                    AppPrefs.setAppFileManagementId(AppConfig.application, fileBean.getAppfilemanagementid());
                    // For example, a file named theme.zip targets "<cache root>/theme.zip", and
                    // path then drops the part after the last slash, so the cache root becomes the
                    // download folder.
                    String filePath = CacheDirs.getCacheRoot(AppConfig.application) + "/" + FileUtils2.getFileName(fileUrl);
                    String path = filePath.substring(0, filePath.lastIndexOf("/"));
                    // Only the file name is checked, so a cached file with the same name is reused
                    // whatever its stored MD5.
                    if (!new File(filePath).exists()) {
                        downThemeWebZip(fileUrl, path);
                    }
                }
            }
        }, rxObject);
        HttpManager.getInstance().postAction(getFileUrlApi);
    }

    /**
     * The folder is set on the shared downloader before the download starts, since downloadToCache
     * takes only the URL.
     */
    public void downThemeWebZip(String url, String filePath) {
        ImageDownloader.getInstance().setPath(filePath);
        ImageDownloader.getInstance().downloadToCache(url);
    }


    /**
     * 获取设置信息
     */
    public void getAreaConfig() {

        IxvetorApi areaConfigApi = new AreaConfigApi(areaConfigListener, rxObject);
        // Uses the country area id saved in AppPrefs at call time.
        String areaId = AppPrefs.getCountryAreaId(AppConfig.application);
        areaConfigApi.setAreaId(areaId);
        HttpManager.getInstance().postAction(areaConfigApi);
    }
}
