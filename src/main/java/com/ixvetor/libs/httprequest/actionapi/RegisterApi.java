/*
 * Registers an account by phone number. The caller sets the zone, the number, the verification
 * code and the password, and getFlowable maps them with object2Map and passes the map to
 * ApiService.regPhone. The constructor turns on the inherited progress flag.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 手机号码注册
 */
public class RegisterApi extends IxvetorApi {
    //注册验证码
    private String code;
    //注册密码
    private String memberPassword;
    //手机号码
    private String mobilePhone;
    //手机区号
    private String zone;

    public RegisterApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
        setShowProgress(true);
    }

    public String getCode() {
        return code;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The fields are read here, at request time, so the code and the password must be set
        // before the request starts.
        return retrofit.create(ApiService.class).regPhone(object2Map(this));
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
