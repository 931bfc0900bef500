/*
 * Builds the request for ApiService.getSystemSet from a Retrofit instance and adds no request
 * fields beyond those IxvetorApi already holds.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetSystemSetApi extends IxvetorApi {
    public GetSystemSetApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The single map argument comes from object2Map applied to this request object at the
        // moment getFlowable runs.
        return retrofit.create(ApiService.class).getSystemSet(object2Map(this));
    }
}
