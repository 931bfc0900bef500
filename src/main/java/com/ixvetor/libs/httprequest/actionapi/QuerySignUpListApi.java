/*
 * Requests the sign-up list through ApiService.querySignUpList, passing the map that object2Map
 * builds from this object. status and lastId are plain strings the caller sets before getFlowable.
 * The class does not check them, and its constructor sets no base-class flag.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class QuerySignUpListApi extends IxvetorApi {
    private String lastId;
    private String status;

    public QuerySignUpListApi(Subscriber mSubscriber, Object mObject) {
        super(mSubscriber, mObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).querySignUpList(object2Map(this));
    }

    public String getLastId() {
        return this.lastId;
    }

    public String getStatus() {
        return this.status;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
