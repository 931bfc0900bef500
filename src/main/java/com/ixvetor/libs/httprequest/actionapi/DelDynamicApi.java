/*
 * Deletes a life-share post by ID. The caller sets lifeshareId, and getFlowable hands
 * object2Map(this) to ApiService.delDynamic.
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
public class DelDynamicApi extends IxvetorApi {

    /**
     * Stays null until setLifeshareId is called, and nothing here checks it before the request is
     * built.
     */
    private String lifeshareId;

    public DelDynamicApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getLifeshareId() {
        return lifeshareId;
    }

    public void setLifeshareId(String lifeshareId) {
        this.lifeshareId = lifeshareId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).delDynamic(object2Map(this));
    }

}
