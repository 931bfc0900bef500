package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Chat messages with one member, after messageId when set.
 */
public class UnReadContentListApi extends IxvetorApi {
    private String senderId;
    private String messageId;

    public UnReadContentListApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryUnReadContentSingle(object2Map(this));
    }
}
