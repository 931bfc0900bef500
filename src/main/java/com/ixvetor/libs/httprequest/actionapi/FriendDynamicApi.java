/*
 * Bundles list filters (bizorg id, circle, keyword, lifeshare id, page type, share type and
 * selfdefining ids) and sends them to ApiService.getFriendDynamicList. The parameters are the map
 * object2Map builds from this instance. Every field starts null, and callers fill only the filters
 * they need before getFlowable runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class FriendDynamicApi extends IxvetorApi {

    private String bizorgId;//当前企业id
    private String circleId;
    private String keyword;
    private String lifeshareId;
    private String pageType;
    private String selfdefiningId;
    /**
     * Holds several selfdefining ids alongside the single selfdefiningId. It is null until
     * setSelfdefiningIdList is called, and it is not passed to the endpoint as a separate
     * argument, so it can reach the request only through object2Map(this).
     */
    private List<String> selfdefiningIdList;
    private String shareType;

    public FriendDynamicApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getBizorgId() {
        return bizorgId;
    }

    public String getCircleId() {
        return circleId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The Flowable from the ApiService proxy is returned unchanged. A new proxy is created on
        // each call.
        return retrofit.create(ApiService.class).getFriendDynamicList(object2Map(this));
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLifeshareId() {
        return lifeshareId;
    }

    public String getPageType() {
        return pageType;
    }

    public String getSelfdefiningId() {
        return selfdefiningId;
    }

    public List<String> getSelfdefiningIdList() {
        return selfdefiningIdList;
    }

    public String getShareType() {
        return shareType;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLifeshareId(String lifeshareId) {
        this.lifeshareId = lifeshareId;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setSelfdefiningId(String selfdefiningId) {
        this.selfdefiningId = selfdefiningId;
    }

    public void setSelfdefiningIdList(List<String> selfdefiningIdList) {
        // Stores the caller's list itself, not a copy, so later changes to that list show up in
        // the next request.
        this.selfdefiningIdList = selfdefiningIdList;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }
}
