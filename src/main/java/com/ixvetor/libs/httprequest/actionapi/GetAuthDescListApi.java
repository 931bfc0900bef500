/*
 * Has no fields of its own. getFlowable sends ApiService.getAuthDescList whatever parameters
 * object2Map(this) yields for this instance.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetAuthDescListApi extends IxvetorApi {

    public GetAuthDescListApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getAuthDescList(object2Map(this));
    }
}
