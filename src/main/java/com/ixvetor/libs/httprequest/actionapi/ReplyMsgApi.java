package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 新闻评论消息
 */
public class ReplyMsgApi extends IxvetorApi {
    /**
     * Only forwards to IxvetorApi and declares no request fields.
     */
    public ReplyMsgApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return null;
    }
}
