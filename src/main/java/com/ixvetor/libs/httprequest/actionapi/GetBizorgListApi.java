/*
 * Carries the parameters for ApiService.getBizorgList. The caller creates it with a Subscriber and
 * an rx object and fills any of the seven String fields through setters. getFlowable converts the
 * object with object2Map and returns the Retrofit call as a Flowable. Fields left unset remain
 * null.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetBizorgListApi extends IxvetorApi {

    /**
     * These seven fields are the request parameters object2Map can read. Their only link to the
     * request is that object2Map receives this object.
     */
    private String bizorgId;
    private String bizorgName;
    private String isMeeting;
    private String isMyAll;
    private String joinStatus;
    private String pageType;
    private String parentId;

    public GetBizorgListApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getBizorgId() {
        return bizorgId;
    }

    public String getBizorgName() {
        return bizorgName;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // A new ApiService proxy is created from the given Retrofit here, and the map is built at
        // this call. Set every parameter first.
        return retrofit.create(ApiService.class).getBizorgList(object2Map(this));
    }

    public String getIsMeeting() {
        return isMeeting;
    }

    public String getIsMyAll() {
        return isMyAll;
    }

    public String getJoinStatus() {
        return joinStatus;
    }

    public String getPageType() {
        return pageType;
    }

    public String getParentId() {
        return parentId;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public void setBizorgName(String bizorgName) {
        this.bizorgName = bizorgName;
    }

    public void setIsMeeting(String isMeeting) {
        this.isMeeting = isMeeting;
    }

    public void setIsMyAll(String isMyAll) {
        this.isMyAll = isMyAll;
    }

    public void setJoinStatus(String joinStatus) {
        this.joinStatus = joinStatus;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
