/*
 * Declares no fields of its own, so the firstRecommendTophrtt request carries only what object2Map
 * draws from this instance.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 1、活动、服务、话题信息列表服务
 */

public class FrstRecommendTophrttApi extends IxvetorApi {
    public FrstRecommendTophrttApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).firstRecommendTophrtt(object2Map(this));
    }
}
