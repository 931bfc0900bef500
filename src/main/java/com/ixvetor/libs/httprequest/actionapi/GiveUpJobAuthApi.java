/*
 * Sends the giveUpJobAuth call through ApiService. It has no fields, so only the inherited state
 * reaches object2Map.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GiveUpJobAuthApi extends IxvetorApi{
    public GiveUpJobAuthApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The Flowable is created per call from a fresh proxy and a map built from this object at
        // that moment.
        return retrofit.create(ApiService.class).giveUpJobAuth(object2Map(this));
    }
}
