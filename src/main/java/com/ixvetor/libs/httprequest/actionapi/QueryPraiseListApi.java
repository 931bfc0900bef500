/*
 * Requests the praise list for a lifeshare record through ApiService.queryPraiseList, passing the
 * map that object2Map builds from this object. lifeshareId and lastId go in as the caller set
 * them.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 评论点赞列表
 */
public class QueryPraiseListApi extends IxvetorApi {

    /**
     * This class does not change lastId and keeps no state between calls.
     */
    private String lastId;
    private String lifeshareId;

    public QueryPraiseListApi(Subscriber mSubscriber, Object mObject) {
        super(mSubscriber, mObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryPraiseList(object2Map(this));
    }

    public String getLastId() {
        return this.lastId;
    }

    public String getLifeshareId() {
        return this.lifeshareId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setLifeshareId(String lifeshareId) {
        this.lifeshareId = lifeshareId;
    }
}
