/*
 * Builds a video list query for ApiService.queryVideoInfoList. Four string fields, set through
 * plain setters, make up this class's part of the request, and getFlowable reads them through
 * object2Map when it runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetVideoListApi extends IxvetorApi {
    /**
     * Like the other three fields, this is null until set, and its setter accepts any string
     * without checks.
     */
    private String firstId;
    /**
     * Stored unchanged by setInfoTypeId, so no type value is checked or normalised here.
     */
    private String infoTypeId;
    /**
     * Paired with firstId as an id value. The class does not enforce any ordering or relation
     * between the two.
     */
    private String lastId;
    /**
     * Kept as a String, so no time format is parsed or validated before it is sent.
     */
    private String prevTime;

    public GetVideoListApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getFirstId() {
        return firstId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Assign the fields before calling this, because the map is built from their values at
        // this moment.
        return retrofit.create(ApiService.class).queryVideoInfoList(object2Map(this));
    }

    public String getInfoTypeId() {
        return infoTypeId;
    }

    public String getLastId() {
        return lastId;
    }

    public String getPrevTime() {
        return prevTime;
    }

    public void setFirstId(String firstId) {
        this.firstId = firstId;
    }

    public void setInfoTypeId(String infoTypeId) {
        this.infoTypeId = infoTypeId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setPrevTime(String prevTime) {
        this.prevTime = prevTime;
    }
}
