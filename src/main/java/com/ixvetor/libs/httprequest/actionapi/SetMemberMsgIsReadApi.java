/*
 * Request object that marks one member private message as read (保存会员私信阅读). It carries mmId, and
 * getFlowable sends object2Map(this) to ApiService.setMemberMsgIsRead.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 保存会员私信阅读
 */
public class SetMemberMsgIsReadApi extends IxvetorApi{

    public SetMemberMsgIsReadApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    private String mmId;

    public String getMmId() {
        return mmId;
    }

    public void setMmId(String mmId) {
        this.mmId = mmId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // mmId is not checked here, so a null id is sent as it is.
        return retrofit.create(ApiService.class).setMemberMsgIsRead(object2Map(this));
    }
}
