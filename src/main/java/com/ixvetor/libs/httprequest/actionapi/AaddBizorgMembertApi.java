/*
 * Holds the profile fields for a business-organisation member request and turns them into one call
 * to ApiService's addBizmember endpoint. The Subscriber and rxObject go straight to IxvetorApi;
 * the caller fills fields through the setters, and getFlowable hands the whole instance to
 * object2Map. Whatever values are set at that moment are the ones the request is built from.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class AaddBizorgMembertApi extends IxvetorApi {
    public AaddBizorgMembertApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    /**公开程度*/
    private String dataIsPublic;
    private String email;
    private  String introduce;
    private String memberImg;
    private String mobilePhone;
    private String realName;
    private String wechat;

    public void setDataIsPublic(String dataIsPublic) {
        this.dataIsPublic = dataIsPublic;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setMemberImg(String memberImg) {
        this.memberImg = memberImg;
    }
    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
    public void setRealName(String realName) {
        this.realName = realName;
    }


    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getDataIsPublic() {
        return dataIsPublic;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addBizmember(object2Map(this));
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getMemberImg() {
        return memberImg;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getRealName() {
        return realName;
    }



    public String getWechat() {
        return wechat;
    }
}
