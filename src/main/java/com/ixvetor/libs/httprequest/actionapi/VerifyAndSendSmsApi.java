/*
 * Sends a captcha verification together with a mobile phone number, a type and a zone to
 * ApiService.verifyAndSendSms. The four String fields are set through the setters and passed as a
 * map from object2Map. The progress flag is on and outside touches are blocked while the request
 * runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class VerifyAndSendSmsApi extends IxvetorApi {
    /**
     * Four Strings are declared on one line, and each has its own getter and setter. All of them
     * must be set before getFlowable, since it reads them into the map at that point.
     */
    private String captchaVerification, mobilePhone, type, zone;

    public VerifyAndSendSmsApi(Subscriber callBack, Object target) {
        super(callBack, target);
        setShowProgress(true);
        setOutSideTouch(false);  //等待时不允许点外部关闭
    }

    public String getCaptchaVerification() {
        return captchaVerification;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).verifyAndSendSms(object2Map(this));
    }


    public String getMobilePhone() {
        return mobilePhone;
    }


    public String getType() {
        return type;
    }

    public String getZone() {
        return zone;
    }

    public void setCaptchaVerification(String captchaVerification) {
        this.captchaVerification = captchaVerification;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
