/*
 * Request object for ApiService.queryMemberMsgs carrying a member id and an mmId. getFlowable
 * converts this instance with object2Map and passes the map on.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function:  消息中心
 */

public class GetMyMessageListApi extends IxvetorApi {

    private String memberId;
    private String mmId;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMmId() {
        return mmId;
    }

    public void setMmId(String mmId) {
        this.mmId = mmId;
    }

    public GetMyMessageListApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    /**
     * Calls queryMemberMsgs rather than a method named after the class. Set memberId and mmId
     * before this runs, since this instance is mapped here.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryMemberMsgs(object2Map(this));
    }
}
