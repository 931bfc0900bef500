/*
 * Holds one organization record with its audit and join state, contact details and member count,
 * as Serializable plain fields with a getter and a setter each. Setters store arguments unchanged,
 * null included, and no field is validated or derived from another. Unset Strings read as null and
 * memberCount reads as 0.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID the JVM computes one from the class shape, so adding,
 * removing or retyping a field or a public method stops earlier serialized copies from loading.
 */
public class MybizorgBean implements Serializable {

    /**
     * areaName : string
     * auditState : Auditing
     * bizorgId : string
     * bizorgLogo : string
     * bizorgName : string
     * contactsJob : string
     * contactsName : string
     * email : string
     * idNumber : string
     * idPhoto : string
     * isPut : string
     * joinStatus : string
     * memberCount : 0
     * mobilePhone : string
     * refuseReason : string
     * roleType : string
     * wechat : string
     */

    private String areaName;
    /**
     * auditState and joinStatus are free text, with Auditing as the sample for auditState. No
     * allowed set is enforced here, so checks compare strings.
     */
    private String auditState;
    private String bizorgId;
    private String bizorgLogo;
    private String bizorgName;
    private String contactsJob;
    private String contactsName;
    /**
     * email, idNumber, mobilePhone and wechat hold contact and identity details as plain text with
     * no format checks. They are also written out whenever an instance is serialized.
     */
    private String email;
    private String idNumber;
    private String idPhoto;
    /**
     * isPut is a String, not a boolean, so checks on it compare text.
     */
    private String isPut;
    private String joinStatus;
    /**
     * This is the only int field and defaults to 0 when no value is set.
     */
    private int memberCount;
    private String mobilePhone;
    /**
     * refuseReason is set on its own, and nothing clears it when auditState changes.
     */
    private String refuseReason;
    private String roleType;
    private String wechat;

    public String getAreaName() {
        return areaName;
    }

    public String getAuditState() {
        return auditState;
    }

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

    public String getIsPut() {
        return isPut;
    }

    public String getJoinStatus() {
        return joinStatus;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getWechat() {
        return wechat;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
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

    public void setIsPut(String isPut) {
        this.isPut = isPut;
    }

    public void setJoinStatus(String joinStatus) {
        this.joinStatus = joinStatus;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
