/*
 * Request object for ApiService.getMessageDetail holding a member id and a message id. The
 * constructor switches on the inherited progress flag, and getFlowable maps this instance with
 * object2Map and sends it.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 消息详情
 */

public class GetMessageDetailApi extends IxvetorApi {

    private String memberId;
    private String mmId;//消息id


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

    public GetMessageDetailApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
        // Called right after super, so the flag is set before any caller starts this request.
        setShowProgress(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getMessageDetail(object2Map(this));
    }
}
