/*
 * Carries an account number and password for a login request and sends them through ApiService's
 * accountLogin endpoint, passing the instance to object2Map when getFlowable runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class AccountLoginApi extends IxvetorApi {
    public AccountLoginApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
        // Set in the constructor, so every login request has the progress flag on before any
        // setter or getFlowable call.
        this.setShowProgress(true);
    }

    private String memberAccountNum;
    private String memberPassword;

    public void setMemberAccountNum(String memberAccountNum) {
        this.memberAccountNum = memberAccountNum;
    }

    public void setMemberPassword(String memberPassword) {
        this.memberPassword = memberPassword;
    }

    public String getMemberAccountNum() {
        return memberAccountNum;
    }

    public String getMemberPassword() {
        return memberPassword;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).accountLogin(object2Map(this));
    }
}
