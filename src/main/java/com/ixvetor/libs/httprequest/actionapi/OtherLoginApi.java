/*
 * Submits member profile values together with third-party identifiers and tokens to the ApiService
 * endpoint otherlogin. getFlowable passes the map the inherited object2Map builds from this
 * instance. Every value therefore comes from what callers set through the setters beforehand. The
 * constructor turns on the inherited progress display for each instance, so it is enabled before
 * any request of this kind.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class OtherLoginApi extends IxvetorApi {
    private String memberSex;   //	用户性别
    private String memberPetName;//	用户昵称
    private String memberSmallImg;//	会员小图标
    private String regType;//	用户注册类型
    /**
     * Both encryptOtherUserId and otherUserId are held. This class does no encryption itself, so
     * the caller supplies each value ready to send.
     */
    private String encryptOtherUserId;//	加密后的第三方id
    private String otherUserId;//	第三方用户id
    /**
     * Token values are held as plain strings on the instance. They stay there after the request
     * until a setter replaces them.
     */
    private String access_third_token;//	第三方返回token
    private String appid;//	APPID
    private String token_third_secrect;//	第三方返回
    private String unionid;//	第三方平台唯一标识



    /**
     * Sets none of the ten own fields, so all of them start as null.
     */
    public OtherLoginApi(Subscriber subscriber , Object object) {
        super(subscriber , object);
        setShowProgress(true);
    }

    public String getAccess_third_token() {
        return access_third_token;
    }

    public String getAppid() {
        return appid;
    }

    public String getEncryptOtherUserId() {
        return encryptOtherUserId;
    }

    /**
     * A new request is built from the current field values on every call, so a setter called after
     * this only affects later calls.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).otherlogin(object2Map(this));
    }

    public String getMemberPetName() {
        return memberPetName;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public String getMemberSmallImg() {
        return memberSmallImg;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public String getRegType() {
        return regType;
    }

    public String getToken_third_secrect() {
        return token_third_secrect;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setAccess_third_token(String access_third_token) {
        this.access_third_token = access_third_token;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setEncryptOtherUserId(String encryptOtherUserId) {
        this.encryptOtherUserId = encryptOtherUserId;
    }

    public void setMemberPetName(String memberPetName) {
        this.memberPetName = memberPetName;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    public void setMemberSmallImg(String memberSmallImg) {
        this.memberSmallImg = memberSmallImg;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public void setRegType(String regType) {
        this.regType = regType;
    }

    public void setToken_third_secrect(String token_third_secrect) {
        this.token_third_secrect = token_third_secrect;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
