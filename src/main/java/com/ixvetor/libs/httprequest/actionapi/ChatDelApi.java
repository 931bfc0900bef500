/*
 * Request that deletes the messages in a conversation, identified by memberId, through
 * ApiService.deleteMemberMsg after object2Map converts this object.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/* 删除指定会话下消息 */
public class ChatDelApi extends IxvetorApi {

    private String memberId ;

    public ChatDelApi(Subscriber subscriber, Object view) {
        super(subscriber, view);
        // Turns on the inherited showProgress flag during construction.
        setShowProgress(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // memberId is null here unless setMemberId ran first.
        return retrofit.create(ApiService.class).deleteMemberMsg(object2Map(this));
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
