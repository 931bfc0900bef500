/*
 * Holds one order entry as twenty-three fields, each behind a getter and setter pair, with no
 * logic linking any of them. The class is Serializable and every field is a String or an int, so
 * the whole object can be written with standard Java serialization without further preconditions.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class OrderListBean implements Serializable{

    /**
     * Most values, including remainDay, isPut and isPass, are kept as strings and returned exactly
     * as set, so any conversion to numbers is left to callers.
     */
    private String remainDay;
    private String statusText;
    private String title;
    private String isPut;
    private String statusCode;
    private String hint;
    /**
     * passTime and isPay are the only int fields. Both read 0 until they are set, while the String
     * fields read null, so an unset int cannot be told from an explicit 0.
     */
    private int passTime;
    private String startTime;
    private String refundStatus;
    private String serviceState;
    /**
     * validTimeFormat, startTime and passTime are stored side by side with no computation between
     * them; none of them is derived from the others here.
     */
    private String validTimeFormat;
    private String isPass;
    private String moduleId;
    /**
     * payType here is a single String, whereas PayInfoBean keeps its payType as a list of strings,
     * so the two are not interchangeable types.
     */
    private String payType;
    private String packageCode;
    private String reason;
    /**
     * isPay is an int while payStatus is a String; the class keeps them separate and never checks
     * that they agree.
     */
    private int isPay;
    private String payStatus;
    /**
     * titleImgUrl and detailUrl are plain strings; nothing here checks their form or that they are
     * non-empty.
     */
    private String titleImgUrl;
    private String detailUrl;
    private String packageName;
    private String selfdefiningId;
    private String selfdefiningTypeId;

    public String getRemainDay() {
        return remainDay;
    }

    public void setRemainDay(String remainDay) {
        this.remainDay = remainDay;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsPut() {
        return isPut;
    }

    public void setIsPut(String isPut) {
        this.isPut = isPut;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public int getPassTime() {
        return passTime;
    }

    public void setPassTime(int passTime) {
        this.passTime = passTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTitleImgUrl() {
        return titleImgUrl;
    }

    public void setTitleImgUrl(String titleImgUrl) {
        this.titleImgUrl = titleImgUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getServiceState() {
        return serviceState;
    }

    public void setServiceState(String serviceState) {
        this.serviceState = serviceState;
    }

    public String getValidTimeFormat() {
        return validTimeFormat;
    }

    public void setValidTimeFormat(String validTimeFormat) {
        this.validTimeFormat = validTimeFormat;
    }

    public String getIsPass() {
        return isPass;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getSelfdefiningId() {
        return selfdefiningId;
    }

    public void setSelfdefiningId(String selfdefiningId) {
        this.selfdefiningId = selfdefiningId;
    }

    public String getSelfdefiningTypeId() {
        return selfdefiningTypeId;
    }

    public void setSelfdefiningTypeId(String selfdefiningTypeId) {
        this.selfdefiningTypeId = selfdefiningTypeId;
    }
}
