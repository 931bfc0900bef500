/*
 * Request for the signed-in member's top headline application. It declares no fields, so nothing
 * set on this class goes into the request.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * The top headline application of the signed-in member.
 */
public class GetTopHrttApi extends IxvetorApi {
    public GetTopHrttApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The service still receives object2Map(this), built when this runs.
        return retrofit.create(ApiService.class).getTopHrtt(object2Map(this));
    }
}
