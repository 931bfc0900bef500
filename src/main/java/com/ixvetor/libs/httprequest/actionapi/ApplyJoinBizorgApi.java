/*
 * Requests joining an organisation. The caller sets the organisation id, application text, invite
 * code and living city, and getFlowable passes the map made from this object to
 * ApiService.applyJionBizory.
 */
package com.ixvetor.libs.httprequest.actionapi;

import app.subscriber.Subscriber;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class ApplyJoinBizorgApi extends IxvetorApi {
    public ApplyJoinBizorgApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    private String bizorgId;
    private String applyInfo;
    /**
     * This class treats the invite code and living city like the other fields, requiring neither,
     * so any left unset stay null.
     */
    private String inviteCode;
    private String livingCity;

    public String getBizorgId() {
        return bizorgId;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public String getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(String applyInfo) {
        this.applyInfo = applyInfo;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getLivingCity() {
        return livingCity;
    }

    public void setLivingCity(String livingCity) {
        this.livingCity = livingCity;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // A fresh ApiService proxy is created from the given Retrofit on every call, with all four
        // values carried inside the one map argument.
        return retrofit.create(ApiService.class).applyJionBizory(object2Map(this));
    }
}
