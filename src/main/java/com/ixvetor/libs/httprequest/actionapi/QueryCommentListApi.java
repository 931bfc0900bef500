/*
 * Loads comments for one life-share post through information_queryCommentList, sending lifeshareId
 * and lastId in the map from object2Map(this).
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class QueryCommentListApi extends IxvetorApi{
    private String lifeshareId;
    /**
     * Neither id gets a default here: each stays null until its setter runs, and getFlowable reads
     * both only when the request is built.
     */
    private String lastId;

    public QueryCommentListApi(Subscriber subscriber, Object iTag) {
        super(subscriber, iTag);
    }

    public String getLastId() {
        return lastId;
    }

    public String getLifeshareId() {
        return lifeshareId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setLifeshareId(String lifeshareId) {
        this.lifeshareId = lifeshareId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {

        return retrofit.create(ApiService.class).information_queryCommentList(object2Map(this));
    }
}
