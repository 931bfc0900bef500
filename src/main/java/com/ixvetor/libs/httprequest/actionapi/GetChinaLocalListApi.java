/*
 * Parameterless request for ApiService.getChinaLocalList. object2Map receives only the state
 * inherited from IxvetorApi, since this class adds no fields.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetChinaLocalListApi extends IxvetorApi {
    public GetChinaLocalListApi(Subscriber subscriber, Object rxObject) {
        super(subscriber,rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getChinaLocalList(object2Map(this));
    }
}
