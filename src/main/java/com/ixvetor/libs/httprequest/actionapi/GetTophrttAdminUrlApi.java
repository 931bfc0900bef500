/*
 * Produces the Flowable for ApiService.getTophrttAdminUrl. The subscriber and rxObject go
 * unchanged to IxvetorApi, which owns them.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetTophrttAdminUrlApi extends IxvetorApi {
    public GetTophrttAdminUrlApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The request map is taken from this object when getFlowable is called, not when the
        // object is constructed.
        return retrofit.create(ApiService.class).getTophrttAdminUrl(object2Map(this));
    }
}
