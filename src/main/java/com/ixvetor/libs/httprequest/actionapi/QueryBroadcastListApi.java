/*
 * Requests a broadcast list for one selfdefiningTypeId, the single field here; getFlowable reads
 * it when the request is built, so the setter must run before then or the value stays null.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class QueryBroadcastListApi extends IxvetorApi{
    private String selfdefiningTypeId;

    public QueryBroadcastListApi(Subscriber subscriber, Object iTag) {
        super(subscriber, iTag);
    }

    public String getSelfdefiningTypeId() {
        return selfdefiningTypeId;
    }

    public void setSelfdefiningTypeId(String selfdefiningTypeId) {
        this.selfdefiningTypeId = selfdefiningTypeId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryBroadcastList(object2Map(this));
    }
}
