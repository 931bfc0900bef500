/*
 * Turns a Retrofit instance into a Flowable for ApiService.getTagSeachIndexInfo, adding no state
 * beyond the inherited subscriber and rxObject.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetTagSearchIndexApi extends IxvetorApi {
    public GetTagSearchIndexApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // A new service proxy is made on each call, and its one argument is object2Map's result
        // for this request.
        return retrofit.create(ApiService.class).getTagSeachIndexInfo(object2Map(this));
    }
}
