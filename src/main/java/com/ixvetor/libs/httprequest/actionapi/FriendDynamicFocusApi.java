/*
 * Carries the same string filters as the friend-dynamic request, without the selfdefining fields,
 * and sends them to ApiService.getDynamicFocusList through object2Map(this). Each filter stays
 * null until its setter is called. getFlowable reads whatever values are held when it runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class FriendDynamicFocusApi extends IxvetorApi {

    private String bizorgId;
    private String circleId;
    private String keyword;
    private String lifeshareId;
    private String pageType;
    private String shareType;

    public FriendDynamicFocusApi(Subscriber subscriber, Object rxObject) {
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
        // Retrofit.create returns a fresh ApiService proxy each time, so this method keeps no
        // state between calls.
        return retrofit.create(ApiService.class).getDynamicFocusList(object2Map(this));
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

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }
}
