/*
 * Holds the text fields describing one service entry: flags, ids, type names, title, image and
 * target link values, each kept as a plain string that starts null and is set and read with no
 * checks or conversion. Does not implement Serializable, unlike ServiceEditInfoBean and
 * ServiceSearchBean in the same package.
 */
package com.ixvetor.libs.httprequest.entities;

public class ServiceCollectionBean {

    /**
     * isPass, isPay and isPut hold flag values as text; nothing here maps them to booleans, so
     * each caller decides which string counts as set and must handle null.
     */
    private String isPass;
    private String isPay;
    private String isPut;
    private String selfdefiningId;
    private String serviceState;
    private String serviceTypeId;
    private String serviceTypeName;
    private String subContent;
    private String title;
    private String titleImgUrl;
    /**
     * The link target is stored as raw text, with no parsing or check that it is a well-formed
     * URL.
     */
    private String toUrl;
    /**
     * type1, type1Key and type1Name are three separate strings; no code here keeps them
     * consistent, so setting one leaves the other two as they were.
     */
    private String type1;
    private String type1Key;
    private String type1Name;

    public String getIsPass() {
        return isPass;
    }

    public String getIsPay() {
        return isPay;
    }

    public String getIsPut() {
        return isPut;
    }

    public String getSelfdefiningId() {
        return selfdefiningId;
    }

    public String getServiceState() {
        return serviceState;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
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

    public String getToUrl() {
        return toUrl;
    }

    public String getType1() {
        return type1;
    }

    public String getType1Key() {
        return type1Key;
    }

    public String getType1Name() {
        return type1Name;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setIsPut(String isPut) {
        this.isPut = isPut;
    }

    public void setSelfdefiningId(String selfdefiningId) {
        this.selfdefiningId = selfdefiningId;
    }

    public void setServiceState(String serviceState) {
        this.serviceState = serviceState;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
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

    public void setToUrl(String toUrl) {
        this.toUrl = toUrl;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public void setType1Key(String type1Key) {
        this.type1Key = type1Key;
    }

    public void setType1Name(String type1Name) {
        this.type1Name = type1Name;
    }
}
