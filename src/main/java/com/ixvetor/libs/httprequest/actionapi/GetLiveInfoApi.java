/*
 * Request for a list of live broadcasts, filtered by organisation, member, video id and several
 * flag strings that callers set through the setters. getFlowable hands this instance to object2Map
 * and passes the result to ApiService.liveinfoList. Every field is a String, so the flags are text
 * values rather than booleans.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetLiveInfoApi extends IxvetorApi {

    private String  bizOrgId;
    private String  lastId;
    // 热门传1
    private String  isLive;
    // 0直播推荐列表 1本地直播列表
    private String recommend;
    // 是否获取全部的直播信息 1获取全部 空获取当前直播间的房间号的cooby直播列表
    private String allBizLive;
    private String liveVideoId;
    // 0获取自己的直播 1 当前商户的直播
    private String liveBizorg;
    private String memberId;

    /**
     * The getters and setters are plain reads and writes with no validation, so an empty string
     * and null are both stored exactly as given.
     */
    public String getBizOrgId() {
        return bizOrgId;
    }

    public void setBizOrgId(String bizOrgId) {
        this.bizOrgId = bizOrgId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getIsLive() {
        return isLive;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }


    public String getAllBizLive() {
        return allBizLive;
    }

    public void setAllBizLive(String allBizLive) {
        this.allBizLive = allBizLive;
    }

    public String getLiveVideoId() {
        return liveVideoId;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    public String getLiveBizorg() {
        return liveBizorg;
    }

    public void setLiveBizorg(String liveBizorg) {
        this.liveBizorg = liveBizorg;
    }

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }


    /**
     * The constructor only forwards to IxvetorApi and sets none of the fields above. Callers fill
     * them through the setters.
     */
    public GetLiveInfoApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
                // object2Map(this) runs only when getFlowable is called, not in the constructor,
                // so fields can be set at any time between construction and that call.
                return retrofit.create(ApiService.class).liveinfoList(object2Map(this));
    }

}
