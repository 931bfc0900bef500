/*
 * Holds one hotspot activity item: detail link, author, title, image, phone, coordinates, times
 * and state fields, plus a local isRead flag. Every value except isRead is a raw string, stored as
 * set with no conversion or validation. Latitude, longitude and times must therefore be parsed by
 * whoever uses them. isRead is the only field with an explicit default.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class NewHotSpotInfo implements Serializable {
    private String detailsUrl;
    private String easemobAccount;
    private String id;
    private String inputTime;
    private String isPut;
    /**
     * Coordinates are strings, not numbers. A null or non-numeric value passes through unchanged
     * and only fails when a caller parses it.
     */
    private String latitude;
    private String longitude;
    private String memberPetName;
    /**
     * Holds the raw state value. serviceStateName beside it is a separate display string, and
     * nothing here derives one from the other.
     */
    private String serviceState;    // 活动状态
    private String serviceStateName; // 活动状态名称
    private String serviceTypeName;   // 活动类别
    private String startTime;
    private String subContent;
    private String tel;
    private String title;
    private String titleImgUrl;
    private String type;

    /**
     * Starts false for every new instance, so an item counts as unread until setRead(true) is
     * called. As a non-transient field it survives Java serialization.
     */
    private boolean isRead = false; // 标记是否已读.

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public String getEasemobAccount() {
        return easemobAccount;
    }

    public String getId() {
        return id;
    }

    public String getInputTime() {
        return inputTime;
    }

    public String getIsPut() {
        return isPut;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMemberPetName() {
        return memberPetName;
    }

    public String getServiceState() {
        return serviceState;
    }

    public String getServiceStateName() {
        return serviceStateName;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubContent() {
        return subContent;
    }

    public String getTel() {
        return tel;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleImgUrl() {
        return titleImgUrl;
    }

    public String getType() {
        return type;
    }

    /**
     * The accessors are named isRead and setRead, so JavaBeans naming treats the property as read,
     * not isRead.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public void setEasemobAccount(String easemobAccount) {
        this.easemobAccount = easemobAccount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public void setIsPut(String isPut) {
        this.isPut = isPut;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMemberPetName(String memberPetName) {
        this.memberPetName = memberPetName;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setServiceState(String serviceState) {
        this.serviceState = serviceState;
    }

    public void setServiceStateName(String serviceStateName) {
        this.serviceStateName = serviceStateName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleImgUrl(String titleImgUrl) {
        this.titleImgUrl = titleImgUrl;
    }

    public void setType(String type) {
        this.type = type;
    }
}
