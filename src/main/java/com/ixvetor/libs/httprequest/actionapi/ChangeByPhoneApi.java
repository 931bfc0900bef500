/*
 * Password-recovery request: the caller sets code, memberPassword, mobilePhone and zone, then
 * getFlowable passes this object through object2Map to ApiService.changeByPhone.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

//找回密码
public class ChangeByPhoneApi extends IxvetorApi {

    /**
     * Because code is kept as a String, a value such as "0123" keeps its leading zero.
     */
    private String code;


    private String memberPassword;

    private String mobilePhone;

    /**
     * zone is held apart from mobilePhone, so callers pass the two parts as distinct values.
     */
    private String zone;

    public ChangeByPhoneApi(Subscriber subscriber, Object view) {
        super(subscriber, view);
    }

    public String getCode() {
        return code;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // No showProgress call is made in this class, unlike the code-login and password-change
        // requests.
        return retrofit.create(ApiService.class).changeByPhone(object2Map(this));
    }

    public String getMemberPassword() {
        return memberPassword;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getZone() {
        return zone;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setMemberPassword(String memberPassword) {
        this.memberPassword = memberPassword;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
