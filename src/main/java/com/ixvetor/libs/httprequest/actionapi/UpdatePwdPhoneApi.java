/*
 * Sends a code, a member password, a mobile phone and a zone to ApiService.updatePwdPhone through
 * object2Map(this). The constructor switches on the base class's progress flag.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class UpdatePwdPhoneApi extends IxvetorApi {
    private String code;
    /**
     * All four values are plain strings with no check here, and unset ones stay null.
     */
    private String memberPassword;
    private String mobilePhone;
    private String zone;

    public UpdatePwdPhoneApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
        // This is set before any request is built, so the progress flag is on for the whole life
        // of the object unless it is changed later.
        setShowProgress(true);
    }

    public String getCode() {
        return code;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        return service.updatePwdPhone(object2Map(this));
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
