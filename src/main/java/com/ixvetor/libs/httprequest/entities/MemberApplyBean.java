/*
 * Holds one membership application record as Serializable plain fields with a getter and a setter
 * each. Setters store values unchanged, null included, and nothing checks or links the fields.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID the JVM computes one from the class shape, so edits to
 * fields or public methods stop earlier serialized instances from loading.
 */
public class MemberApplyBean implements Serializable {

    /**
     * bizorgId : string
     * applyInfo : string
     * applyType : 1
     * bmrAuditStatus : string
     * bmrId : string
     * introduce : string
     * memberId : string
     * memberImg : string
     * realName : string
     * realNameEncrypt : string
     */

    private String applyInfo;
    /**
     * This is a String although the sample value is 1, so checks on it compare text.
     */
    private String applyType;
    private String bizorgId;
    private String bmrAuditStatus;
    private String bmrId;
    private String introduce;
    private String memberId;
    private String memberImg;
    /**
     * realName and realNameEncrypt are independent fields. No method here derives one from the
     * other, so a caller that sets one must set the other itself.
     */
    private String realName;
    private String realNameEncrypt;

    public String getApplyInfo() {
        return applyInfo;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getBizorgId() {
        return bizorgId;
    }

    public String getBmrAuditStatus() {
        return bmrAuditStatus;
    }

    public String getBmrId() {
        return bmrId;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberImg() {
        return memberImg;
    }

    public String getRealName() {
        return realName;
    }

    public String getRealNameEncrypt() {
        return realNameEncrypt;
    }

    public void setApplyInfo(String applyInfo) {
        this.applyInfo = applyInfo;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public void setBmrAuditStatus(String bmrAuditStatus) {
        this.bmrAuditStatus = bmrAuditStatus;
    }

    public void setBmrId(String bmrId) {
        this.bmrId = bmrId;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberImg(String memberImg) {
        this.memberImg = memberImg;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealNameEncrypt(String realNameEncrypt) {
        this.realNameEncrypt = realNameEncrypt;
    }
}
