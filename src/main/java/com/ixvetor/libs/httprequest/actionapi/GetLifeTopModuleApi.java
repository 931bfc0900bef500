/*
 * Request for the top module list that adds nothing to IxvetorApi; getFlowable builds an
 * ApiService proxy from the given Retrofit and calls getLifeTopModule with object2Map(this).
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetLifeTopModuleApi extends IxvetorApi{

    public GetLifeTopModuleApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
         return retrofit.create(ApiService.class).getLifeTopModule(object2Map(this));
    }
}
