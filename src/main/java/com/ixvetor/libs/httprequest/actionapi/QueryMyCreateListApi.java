/*
 * Requests the list returned by ApiService.queryMyCreate, passing the map that object2Map builds
 * from this object. bizorgId is the only field and is set through setBizorgId before getFlowable
 * runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class QueryMyCreateListApi
        extends IxvetorApi {
    private String bizorgId;

    public QueryMyCreateListApi(Subscriber mSubscriber, Object mObject) {
        super(mSubscriber, mObject);
    }

    public String getBizorgId() {
        return this.bizorgId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryMyCreate(object2Map(this));
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }
}
