/*
 * Turns a Retrofit instance into a Flowable for ApiService.search_hot, adding no fields to the
 * request.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class HotSearchListApi extends IxvetorApi {
    public HotSearchListApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // A service proxy is made on each call, and its argument is object2Map's result for this
        // object.
        return retrofit.create(ApiService.class).search_hot(object2Map(this));
    }
}
