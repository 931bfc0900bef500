/*
 * Request object whose getFlowable calls ApiService.liveinfoList, although the class is named for
 * a book store. Eight String fields, each null until set, make up what object2Map sees alongside
 * the inherited state. The caller fills the fields, then getFlowable builds the map with
 * object2Map and returns the Retrofit Flowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetBookStoreApi extends IxvetorApi {

    /**
     * Flag-like values such as isLive, allBizLive and recommend are Strings, so callers pass them
     * as text.
     */
    private String allBizLive;
    private String bizOrgId;
    private String isLive;
    private String lastId;
    private String liveBizorg;
    private String liveVideoId;
    private String memberId;
    private String recommend;

    public GetBookStoreApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getAllBizLive() {
        return allBizLive;
    }

    public String getBizOrgId() {
        return bizOrgId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // When tracing this request, look for liveinfoList in ApiService, not a book store method.
        // The parameter map is built here, at call time.
        return retrofit.create(ApiService.class).liveinfoList(object2Map(this));
    }

    public String getIsLive() {
        return isLive;
    }

    public String getLastId() {
        return lastId;
    }

    public String getLiveBizorg() {
        return liveBizorg;
    }

    public String getLiveVideoId() {
        return liveVideoId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setAllBizLive(String allBizLive) {
        this.allBizLive = allBizLive;
    }

    public void setBizOrgId(String bizOrgId) {
        this.bizOrgId = bizOrgId;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setLiveBizorg(String liveBizorg) {
        this.liveBizorg = liveBizorg;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }
}
