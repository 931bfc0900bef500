/*
 * Requests a video list for one type tag and passes the raw String response to the
 * OnResultListener given to the constructor. Network results and cached data, through onNextCache,
 * both go to onSuccess, so the receiver cannot tell them apart. The listener is called without a
 * null check.
 */
package com.ixvetor.libs.httprequest.models;

import android.text.TextUtils;

import com.ixvetor.libs.IxvetorApplication;
import com.ixvetor.libs.httprequest.actionapi.GetVideoListApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.models.imodel.IVideoListModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class VideoListModel extends BaseModel implements IVideoListModel {
    public VideoListModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    Subscriber<String> listener = new Subscriber<String>() {
        @Override
        public void onNext(String entry) {
            mOnResultListener.onSuccess(entry);
        }

        @Override
        public void onNextCache(String data) {
            mOnResultListener.onSuccess(data);
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    @Override
    public void queryVideoList(String tag, String time, String lastId, boolean isCache) {
        GetVideoListApi api = new GetVideoListApi(listener, rxObject);
        api.setInfoTypeId(tag);
        api.setLastId(lastId);
        // Only cached requests send time as the first id and add the stored previous update time.
        // For tag "12" the lookup key is ("prevTime12").hashCode(). An empty or missing value
        // leaves prevTime unset.
        if (isCache) {
            api.setFirstId(time);
            //获取上次的更新时间
            String prevTime = IxvetorApplication.getInstance().mPreTime.get(("prevTime" + tag).hashCode());
            if (!TextUtils.isEmpty(prevTime)) {
                api.setPrevTime(prevTime);
            }
        }
        HttpManager.getInstance().postAction(api);
    }
}
