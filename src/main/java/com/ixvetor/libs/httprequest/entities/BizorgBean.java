/*
 * Holds a business organization's profile and contact details, identity number and photo,
 * introduction, phone code, phone number, wechat and zone, all as Strings with one getter and
 * setter each and no checks. It shares eleven String fields with BackFillBean, adds mobileCode and
 * zone, and has no idphotoList; no code here converts between the two types.
 */
package com.ixvetor.libs.httprequest.entities;

/**
 * This top-level BizorgBean is not the same type as BizorgDetailBean.BizorgBean, which has
 * different fields; inside BizorgDetailBean the simple name BizorgBean refers to the nested one.
 */
public class BizorgBean {
    private String bizorgId;
    private String bizorgLogo;
    private String bizorgName;
    private String contactsJob;
    private String contactsName;
    private String email;
    private String idNumber;
    private String idPhoto;
    private String introduce;
    /**
     * mobileCode and mobilePhone are separate fields; the code never joins them into one number,
     * so a caller needing the full number must combine them itself.
     */
    private String mobileCode;
    private String mobilePhone;
    private String wechat;
    /**
     * zone is free text; no format or allowed set of values is enforced.
     */
    private String zone;

    public String getBizorgId() {
        return bizorgId;
    }

    public String getBizorgLogo() {
        return bizorgLogo;
    }

    public String getBizorgName() {
        return bizorgName;
    }

    public String getContactsJob() {
        return contactsJob;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getEmail() {
        return email;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIdPhoto() {
        return idPhoto;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getWechat() {
        return wechat;
    }

    public String getZone() {
        return zone;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public void setBizorgLogo(String bizorgLogo) {
        this.bizorgLogo = bizorgLogo;
    }

    public void setBizorgName(String bizorgName) {
        this.bizorgName = bizorgName;
    }

    public void setContactsJob(String contactsJob) {
        this.contactsJob = contactsJob;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdPhoto(String idPhoto) {
        this.idPhoto = idPhoto;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
