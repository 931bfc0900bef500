/*
 * Supplies the Flowable for ApiService.getVersion4Android and passes the constructor arguments
 * straight to IxvetorApi.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetVersionApi extends IxvetorApi {
    public GetVersionApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The argument map comes from object2Map on this instance and is built anew on every call.
        return retrofit.create(ApiService.class).getVersion4Android(object2Map(this));
    }
}
