/*
 * Builds the Flowable for ApiService.isFollow and declares no fields, so only the inherited state
 * forms the request.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class IsFocusTopHrttApi extends IxvetorApi {
    public IsFocusTopHrttApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The argument is object2Map applied to this instance, and it is recomputed on each call.
        return retrofit.create(ApiService.class).isFollow(object2Map(this));
    }
}
