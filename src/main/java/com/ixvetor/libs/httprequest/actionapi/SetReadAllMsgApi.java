/*
 * Request object that marks all member private messages as read (将所有会员私信设为已读). It adds no fields
 * and sends object2Map(this) to ApiService.setReadAllMsg.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 将所有会员私信设为已读
 */
public class SetReadAllMsgApi extends IxvetorApi {
    public SetReadAllMsgApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The map holds only values drawn from the IxvetorApi base.
        return retrofit.create(ApiService.class).setReadAllMsg(object2Map(this));
    }

}
