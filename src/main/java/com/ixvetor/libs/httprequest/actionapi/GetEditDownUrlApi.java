/*
 * Wraps the edit download URL request: getFlowable hands this instance to object2Map and passes
 * the result to ApiService.getEditDownUrl.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetEditDownUrlApi extends IxvetorApi{


    public GetEditDownUrlApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
                // A new ApiService proxy is built from the given Retrofit on every call.
                return retrofit.create(ApiService.class).getEditDownUrl(object2Map(this));
    }

}
