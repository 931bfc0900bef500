/*
 * Request object for ApiService.getPrevCode carrying one tiId. getFlowable maps this instance with
 * object2Map and sends it.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 图片验证码
 */

public class GetPrevCodeApi extends IxvetorApi {
    public GetPrevCodeApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    /**
     * Declared after the constructor, which changes nothing: it stays null until setTiId runs.
     */
    private String tiId;

    public String getTiId() {
        return tiId;
    }

    public void setTiId(String tiId) {
        this.tiId = tiId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getPrevCode(object2Map(this));
    }
}
