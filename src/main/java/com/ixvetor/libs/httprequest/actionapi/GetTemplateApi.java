/*
 * Supplies the Flowable for ApiService.getTemplate. The class declares no fields, so the
 * constructor only forwards its two arguments to IxvetorApi.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetTemplateApi extends IxvetorApi {
    public GetTemplateApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The parameter map is built from this object each time, so calling getFlowable twice
        // gives two separate Flowables.
        return retrofit.create(ApiService.class).getTemplate(object2Map(this));
    }
}
