/*
 * Request object for one-tap login (闪验一键登录). It carries token, appId and appKey, and the
 * constructor turns on progress display. getFlowable sends object2Map(this) to
 * ApiService.shanYanLogin.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 闪验一键登录
 */
public class ShanYanLoginApi extends IxvetorApi{
    public ShanYanLoginApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
        // setShowProgress(true) is called before any field is set, so the setting holds for every
        // login request.
        setShowProgress(true);
    }

    private String token, appId, appKey;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // All three strings go into the one map. Nothing here filters or checks them, so any value
        // left unset is null.
        return retrofit.create(ApiService.class).shanYanLogin(object2Map(this));
    }
}
