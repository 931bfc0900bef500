/*
 * Carries one local-service record as plain fields, with getters and setters and no checks, and
 * implements Serializable so instances can pass through Java object streams. Every setter stores
 * its argument unchanged, null included. Unset String fields read as null, and the two int fields
 * read as 0.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Changing fields or
 * public methods changes that value, and instances serialized before the change then fail to load
 * with InvalidClassException.
 */
public class LocalServicesBean implements Serializable {

    private String selfdefiningTypeId;
    private String selfdefiningId;
    /**
     * auditTime, startTime and endTime are kept as text. Nothing here parses them or checks their
     * order.
     */
    private String auditTime;
    private String endTime;
    private String title;
    /**
     * isPass and isPay are ints that default to 0, while isTop is a String that defaults to null,
     * so the three flags must be read in different ways.
     */
    private int isPass;
    private String isTop;
    private String startTime;
    private String memberAccountNum;
    private String titleImgUrl;
    private String memberId;
    private String detailUrl;
    private String auditer;
    private String subContent;
    private int isPay;
    /**
     * serviceContent, serviceText and serviceContentType are separate fields, and nothing here
     * ties the content type to either content value.
     */
    private String serviceContent;
    private String serviceText;
    private String serviceState;
    private String serviceContentType;

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditer() {
        return auditer;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getIsPass() {
        return isPass;
    }

    public int getIsPay() {
        return isPay;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getMemberAccountNum() {
        return memberAccountNum;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getSelfdefiningId() {
        return selfdefiningId;
    }

    public String getSelfdefiningTypeId() {
        return selfdefiningTypeId;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getServiceContentType() {
        return serviceContentType;
    }

    public String getServiceState() {
        return serviceState;
    }

    public String getServiceText() {
        return serviceText;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubContent() {
        return subContent;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleImgUrl() {
        return titleImgUrl;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditer(String auditer) {
        this.auditer = auditer;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setMemberAccountNum(String memberAccountNum) {
        this.memberAccountNum = memberAccountNum;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setSelfdefiningId(String selfdefiningId) {
        this.selfdefiningId = selfdefiningId;
    }

    public void setSelfdefiningTypeId(String selfdefiningTypeId) {
        this.selfdefiningTypeId = selfdefiningTypeId;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public void setServiceContentType(String serviceContentType) {
        this.serviceContentType = serviceContentType;
    }

    public void setServiceState(String serviceState) {
        this.serviceState = serviceState;
    }

    public void setServiceText(String serviceText) {
        this.serviceText = serviceText;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleImgUrl(String titleImgUrl) {
        this.titleImgUrl = titleImgUrl;
    }
}
