/*
 * Request for an invite QR code tied to a bizorgId, which callers set before getFlowable sends
 * this instance through object2Map to ApiService.getInviteQrCode.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetInviteQrCodeApi extends IxvetorApi{

    /**
     * The constructor does not set this, so it stays null until setBizorgId is called.
     */
    private String bizorgId;

    public GetInviteQrCodeApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getBizorgId() {
        return bizorgId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
                return retrofit.create(ApiService.class).getInviteQrCode(object2Map(this));
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }
}
