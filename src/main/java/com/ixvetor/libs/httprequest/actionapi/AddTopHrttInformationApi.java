/*
 * Holds a TopHrtt information submission: identity, contact, subscription-account and audit fields
 * plus a list of image strings. Callers fill it through plain setters. getFlowable then turns the
 * whole object into the parameter map at the moment it is called, so every field must be set
 * before that. Nothing here validates or defaults a value, and any field never set stays null.
 */
package com.ixvetor.libs.httprequest.actionapi;

import app.subscriber.Subscriber;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class AddTopHrttInformationApi extends IxvetorApi {

    public AddTopHrttInformationApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    /**
     * Identity fields, like every other field in this class, are plain Strings, so an ID number or
     * phone number is passed as text and any formatting is up to the caller.
     */
    private String idName;
    private String idNumber;
    private String businessLicense;
    private String idPhoto;
    private String email;
    private String telphoneNumber; //联系方式
    private String infoName; //公司名称/品牌名称
    private String infoAddress; //公司地址/品牌地址
    private String memberId;
    private String topHrttId;
    private String headPortrait;  //订阅号头像
    private String subscribeName; //订阅号名称
    private String subscribeIntroduce; //订阅号描述
    /**
     * Audit type and note are free strings, and no set of allowed values is enforced here.
     */
    private String auditType;
    private String note;

    /**
     * The setter stores the caller's List reference rather than a copy, so changes the caller
     * makes to that list before getFlowable runs are still seen.
     */
    private List<String> topHrttAuidtImg;

    /**
     * Location is declared apart from the other fields but is handled just like them, with a
     * getter and setter and no other use in this class.
     */
    private String location;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTopHrttId() {
        return topHrttId;
    }

    public void setTopHrttId(String topHrttId) {
        this.topHrttId = topHrttId;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getSubscribeName() {
        return subscribeName;
    }

    public void setSubscribeName(String subscribeName) {
        this.subscribeName = subscribeName;
    }

    public String getSubscribeIntroduce() {
        return subscribeIntroduce;
    }

    public void setSubscribeIntroduce(String subscribeIntroduce) {
        this.subscribeIntroduce = subscribeIntroduce;
    }

    public String getIdName() {
        return idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getIdPhoto() {
        return idPhoto;
    }

    public void setIdPhoto(String idPhoto) {
        this.idPhoto = idPhoto;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelphoneNumber() {
        return telphoneNumber;
    }

    public void setTelphoneNumber(String telphoneNumber) {
        this.telphoneNumber = telphoneNumber;
    }

    public String getInfoName() {
        return infoName;
    }

    public void setInfoName(String infoName) {
        this.infoName = infoName;
    }

    public String getInfoAddress() {
        return infoAddress;
    }

    public void setInfoAddress(String infoAddress) {
        this.infoAddress = infoAddress;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public List<String> getTopHrttAuidtImg() {
        return topHrttAuidtImg;
    }

    public void setTopHrttAuidtImg(List<String> topHrttAuidtImg) {
        this.topHrttAuidtImg = topHrttAuidtImg;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {

        // Each call builds a new ApiService proxy from the given Retrofit and passes the map made
        // from this object to tophrtt_gettophrttinformation. The Flowable is returned raw, so
        // callers get no type checking on what it emits.
        return retrofit.create(ApiService.class).tophrtt_gettophrttinformation(object2Map(this));
    }
}
