/*
 * Request for live configuration; ApiService.getLiveConfig is called without arguments, so nothing
 * set on this instance is passed into the call itself.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetLiveConfigApi extends IxvetorApi{

    public GetLiveConfigApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getLiveConfig();
    }
}
