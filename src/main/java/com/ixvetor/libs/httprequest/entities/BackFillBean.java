/*
 * Holds text fields for a business organization record and its contact person, plus a list of
 * strings, with one getter and setter per field and no validation or conversion. Every value is
 * passed through unchanged: setters store what they get, including null or empty strings, and
 * getters return it as stored.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class BackFillBean {

    private String bizorgId;
    private String bizorgLogo;
    private String bizorgName;
    private String contactsJob;
    private String contactsName;
    private String email;
    /**
     * Kept as a String, so any leading zeros or non-digit characters in the value are preserved
     * exactly.
     */
    private String idNumber;
    private String idPhoto;
    private String introduce;
    private String mobilePhone;
    private String wechat;
    /**
     * This list sits beside the single idPhoto string; the two are separate fields and no code
     * here keeps them in step, so setting one leaves the other as it was.
     */
    private List<String> idphotoList;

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

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getWechat() {
        return wechat;
    }

    /**
     * Returns the stored list reference itself, or null if setIdphotoList was never called, so
     * callers that modify the result change this bean's state.
     */
    public List<String> getIdphotoList() {
        return idphotoList;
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

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setIdphotoList(List<String> idphotoList) {
        this.idphotoList = idphotoList;
    }
}
