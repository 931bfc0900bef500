/*
 * Requests credit configuration for an app type. The caller sets appType, and getFlowable sends
 * object2Map(this) to ApiService.creditConfig through a Retrofit proxy; the constructor sets no
 * progress or cache flag.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 用途：
 * 参数类
 */
public class CreditConfigApi extends IxvetorApi {

    private String appType;

    public CreditConfigApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).creditConfig(object2Map(this));
    }

}
