/*
 * Gives the Flowable for ApiService.getUploadSign. No fields are declared, so the request carries
 * only what IxvetorApi holds.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetUploadSignApi extends IxvetorApi {
    public GetUploadSignApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Each call creates a fresh service proxy and a new Flowable from object2Map of this
        // object.
        return retrofit.create(ApiService.class).getUploadSign(object2Map(this));
    }
}
