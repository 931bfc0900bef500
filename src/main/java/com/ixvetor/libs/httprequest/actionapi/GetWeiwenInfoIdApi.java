/*
 * Wraps ApiService.getWeiWenInfoId. It adds no request fields, and the constructor simply forwards
 * its arguments to IxvetorApi.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetWeiwenInfoIdApi extends IxvetorApi {
    public GetWeiwenInfoIdApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // A new proxy is created on each call and receives object2Map of this instance as its only
        // argument.
        return retrofit.create(ApiService.class).getWeiWenInfoId(object2Map(this));
    }
}
