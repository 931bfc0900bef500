/*
 * Requests role types through ApiService.queryRoleType, passing the map that object2Map builds
 * from this object. Its one field, bizorgId, is set through setBizorgId before getFlowable runs,
 * the same shape as the my-create list query.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class QueryRoleTypeApi extends IxvetorApi {
    private String bizorgId;

    public QueryRoleTypeApi(Subscriber mSubscriber, Object mObject) {
        super(mSubscriber, mObject);
    }

    public String getBizorgId() {
        return this.bizorgId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryRoleType(object2Map(this));
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }
}
