/*
 * Verification-code login: the caller sets code, mobilePhone and zone, then getFlowable passes
 * this object through object2Map to ApiService.codeLogin.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

//  验证码登录
public class CodeLoginApi extends IxvetorApi {

    /**
     * Because code is a String, a value such as "0042" keeps its leading zeros.
     */
    private String code;

    private String mobilePhone;

    /**
     * zone is held apart from mobilePhone, so the two are supplied as separate values.
     */
    private String zone;

    public CodeLoginApi(Subscriber subscriber, Object view) {
        super(subscriber, view);
        // Turns on the inherited showProgress flag before any field is set.
        setShowProgress(true);
    }

    public String getCode() {
        return code;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).codeLogin(object2Map(this));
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

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
