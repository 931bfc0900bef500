/*
 * Request object for sending an SMS verification code (发送短信验证码). It carries the phone number, a
 * zone and a type, and getFlowable sends object2Map(this) to ApiService.sendSmsCode.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 发送短信验证码
 */
public class SendSmsCodeApi extends IxvetorApi{
    /**
     * None of the three values is checked or formatted here, so the phone number and zone are sent
     * exactly as set.
     */
    private String mobilePhone,zone, type;
    public SendSmsCodeApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
        // Progress display is enabled for every instance in the constructor.
        setShowProgress(true);
    }


    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // sendSmsCode receives only the map.
        return retrofit.create(ApiService.class).sendSmsCode(object2Map(this));
    }
}
