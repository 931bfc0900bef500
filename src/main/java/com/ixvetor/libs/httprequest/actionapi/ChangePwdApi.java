/*
 * Password-change request: memberAccountNum, memberPassword and oldPwd are filled in, then
 * getFlowable passes this object through object2Map to ApiService.changePwd.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

//修改密码
public class ChangePwdApi extends IxvetorApi {

    /**
     * The account number is a String, so any leading zeros are kept exactly as entered.
     */
    private String memberAccountNum;

    //memberPassword 密码
    private String memberPassword;

    //oldPwd 旧密码
    private String oldPwd;

    public ChangePwdApi(Subscriber subscriber, Object view) {
        super(subscriber, view);
        // Turns on the inherited showProgress flag as soon as the request is created.
        setShowProgress(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The old and new passwords are fields of this same object, so both are on the object
        // handed to object2Map.
        return retrofit.create(ApiService.class).changePwd(object2Map(this));
    }

    public String getMemberAccountNum() {
        return memberAccountNum;
    }

    public String getMemberPassword() {
        return memberPassword;
    }

    public String getOldPwd() {
        return oldPwd;
    }

    public void setMemberAccountNum(String memberAccountNum) {
        this.memberAccountNum = memberAccountNum;
    }

    public void setMemberPassword(String memberPassword) {
        this.memberPassword = memberPassword;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }
}
