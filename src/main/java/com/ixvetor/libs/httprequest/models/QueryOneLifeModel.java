/*
 * Looks up one life-share entry by lifeshareId and attaches the latitude and longitude stored in
 * AppPrefs. The coordinates are read at call time. The BaseSns reply goes to the inherited
 * mOnResultListener.
 */
package com.ixvetor.libs.httprequest.models;

import app.prefs.AppPrefs;

import com.ixvetor.libs.IxvetorApplication;
import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.httprequest.actionapi.QueryOneLifeApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * 查询单个生活点模型
 *
 */
public class QueryOneLifeModel extends BaseModel {

    public QueryOneLifeModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
        super(rxObject, subscriber, onResultListener);
    }

    /**
     * Shared by both query methods, so the result listener cannot tell which one produced a given
     * BaseSns.
     */
    Subscriber<BaseSns> mOneLifeOnHttpListener = new Subscriber<BaseSns>() {

        @Override
        public void onNext(BaseSns baseSns) {
            mOnResultListener.onSuccess(baseSns);
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * Same as queryOneLife with the share type fixed to "2".
     */
    public void queryOneBiozrg(String lifeshareId) {
        QueryOneLifeApi api = new QueryOneLifeApi(mOneLifeOnHttpListener, rxObject);
        api.setLifeshareId(lifeshareId);
        api.setLifeshareLatitude(AppPrefs.getLocalLat(IxvetorApplication.getInstance()));
        api.setLifeshareLongitude(AppPrefs.getLocalLon(IxvetorApplication.getInstance()));
        api.setShareType("2");
        HttpManager.getInstance().postAction(api);
    }

    /**
     * Coordinates are reread from AppPrefs on every call, so a location saved between calls takes
     * effect on the next query.
     */
    public void queryOneLife(String lifeshareId,String shareType) {
        QueryOneLifeApi api = new QueryOneLifeApi(mOneLifeOnHttpListener, rxObject);
        api.setLifeshareId(lifeshareId);
        api.setShareType(shareType);
        api.setLifeshareLatitude(AppPrefs.getLocalLat(IxvetorApplication.getInstance()));
        api.setLifeshareLongitude(AppPrefs.getLocalLon(IxvetorApplication.getInstance()));
        HttpManager.getInstance().postAction(api);
    }
}
