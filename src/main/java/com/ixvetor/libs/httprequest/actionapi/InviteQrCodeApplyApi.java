/*
 * Submits an invite QR code application through ApiService.inviteQrCodeApply. The caller fills
 * bizorgId and inviteQrCode, then getFlowable passes object2Map of this object.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class InviteQrCodeApplyApi extends IxvetorApi {
    /**
     * Null unless setBizorgId was called. The value is not validated.
     */
    private String bizorgId;
    /**
     * The code text is stored exactly as given, so this class neither parses nor checks it.
     */
    private String inviteQrCode;

    public InviteQrCodeApplyApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getBizorgId() {
        return bizorgId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Both fields are read through object2Map at this point, so assign them before calling.
        return retrofit.create(ApiService.class).inviteQrCodeApply(object2Map(this));
    }

    public String getInviteQrCode() {
        return inviteQrCode;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public void setInviteQrCode(String inviteQrCode) {
        this.inviteQrCode = inviteQrCode;
    }
}
