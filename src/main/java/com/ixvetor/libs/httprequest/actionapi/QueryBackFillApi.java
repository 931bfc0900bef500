/*
 * Asks queryBackFill for data tied to one bizorgId, the only field this class sets; the id goes
 * out inside the map from object2Map(this) and stays null if setBizorgId is never called.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class QueryBackFillApi extends IxvetorApi{
    private String bizorgId;

    public QueryBackFillApi(Subscriber subscriber, Object iTag) {
        super(subscriber, iTag);
    }

    public String getBizorgId() {
        return bizorgId;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryBackFill(object2Map(this));
    }
}
