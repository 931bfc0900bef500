/*
 * Parameterless request for ApiService.getCountryArea. object2Map sees only the inherited
 * IxvetorApi state.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetCountryAreaApi extends IxvetorApi {
    public GetCountryAreaApi(Subscriber subscriber, Object rxObject) {
        super(subscriber,rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getCountryArea(object2Map(this));
    }
}
