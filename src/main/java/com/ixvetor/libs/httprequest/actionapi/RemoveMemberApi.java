/*
 * Removes one member from a company. The caller sets the company id and the member id, then
 * getFlowable maps both with object2Map, passes them to ApiService.removeMember and returns its
 * Flowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 删除成员接口
 */
public class RemoveMemberApi extends IxvetorApi {
    //企业id
    private String bizorgId;
    //要删除的人员id
    private String removeMemberId;

    /**
     * Only forwards to IxvetorApi; no progress or cache flag is set for this removal.
     */
    public RemoveMemberApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getBizorgId() {
        return bizorgId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).removeMember(object2Map(this));
    }

    public String getRemoveMemberId() {
        return removeMemberId;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    /**
     * Takes a single id, so with this class each removed member needs a request of its own.
     */
    public void setRemoveMemberId(String removeMemberId) {
        this.removeMemberId = removeMemberId;
    }
}
