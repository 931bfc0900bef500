/*
 * Deletes one system push message. The caller sets mmId, and it is sent through object2Map(this)
 * to ApiService.delMemberMsg.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 删除系统推送消息
 */
public class DeleteSystemMesApi extends IxvetorApi {
    /**
     * 消息ID
     */
    private String mmId;

    public DeleteSystemMesApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getMmId() {
        return mmId;
    }

    public void setMmId(String mmId) {
        this.mmId = mmId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Runs with mmId null if setMmId was never called.
        return retrofit.create(ApiService.class).delMemberMsg(object2Map(this));
    }
}
