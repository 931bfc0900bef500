/*
 * Resets a company's invite QR code. setBizorgId fills the only field, and getFlowable sends it as
 * a map to ApiService.resetInviteQrCode and returns that call's Flowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 重置邀请二维码
 */
public class ResetInviteQrCodeApi extends IxvetorApi {
    //企业id
    private String bizorgId;

    /**
     * Only forwards to IxvetorApi; no progress or cache flag is set.
     */
    public ResetInviteQrCodeApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getBizorgId() {
        return bizorgId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // A new ApiService proxy is created from the given Retrofit on every call.
        return retrofit.create(ApiService.class).resetInviteQrCode(object2Map(this));
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }
}
