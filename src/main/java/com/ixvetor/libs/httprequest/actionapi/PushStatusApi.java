/*
 * Reads the push settings through getOpenPush; the class adds no fields of its own to the map
 * built by object2Map(this).
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class PushStatusApi extends IxvetorApi{
    public PushStatusApi(Subscriber subscriber, Object iTag) {
        super(subscriber, iTag);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getOpenPush(object2Map(this));
    }
}
