/*
 * Requests data from ApiService.hotspotIndex. The class adds no fields, so the map from
 * object2Map(this) holds only what the base-class state yields.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class hotspotIndexApi extends IxvetorApi {

    public hotspotIndexApi(Subscriber callBack, Object target) {
        super(callBack, target);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).hotspotIndex(object2Map(this));
    }

}
