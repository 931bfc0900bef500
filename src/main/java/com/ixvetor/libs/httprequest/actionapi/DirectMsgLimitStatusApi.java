/*
 * Asks whether sending a direct message to a given receiver is limited. receiverId goes through
 * object2Map(this) to ApiService.getSendMessageLimitStatus, and the reply arrives on the returned
 * Flowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 用途：
 * 参数类
 */
public class DirectMsgLimitStatusApi extends IxvetorApi {

    /**
     * Null until setReceiverId runs, and it is not checked here.
     */
    private String receiverId;

    public DirectMsgLimitStatusApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getSendMessageLimitStatus(object2Map(this));
    }

}
