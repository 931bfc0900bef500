/*
 * Fetches member messages through the ApiService endpoint getMemberInfoMsg, sending the map built
 * from this instance. Its one own field, lastId, is set by the caller before the request runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class NewsMsgApi extends IxvetorApi {
    /**
     * Null until setLastId is called, since no default is given.
     */
    private String lastId;

    public NewsMsgApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getMemberInfoMsg(object2Map(this));
    }

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }
}
