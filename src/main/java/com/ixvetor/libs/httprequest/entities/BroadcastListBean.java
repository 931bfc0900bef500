/*
 * Holds one item of a broadcast listing as a flat mutable record: ids, a title, summary text,
 * image and detail URLs, a start time, member and contact fields, coordinates, a service state and
 * three int ordering values. Each field has a plain getter and setter with no checks or
 * conversions. It does not implement Serializable.
 */
package com.ixvetor.libs.httprequest.entities;

public class BroadcastListBean {

    private String detailUrl;
    private String easemobAccount;
    private String id;
    /**
     * A String despite the is-prefix, read through getIsPut, so callers interpret its text
     * themselves.
     */
    private String isPut;
    /**
     * Held as ints rather than booleans despite the is-prefix; an unset value reads 0 and cannot
     * be told apart from one set to 0.
     */
    private int isSuperTopOrder;
    private int isTopOrder;
    /**
     * Latitude and longitude are kept as text, so any numeric use needs parsing, and a malformed
     * value only surfaces where it is parsed.
     */
    private String latitude;
    private String longitude;
    private String memberId;
    private String memberPetName;
    /**
     * An int that defaults to 0, like the two values above it.
     */
    private int orderCodeOrder;
    private String selfdefiningId;
    /**
     * serviceState and serviceStateName are set separately; nothing here keeps the name matching
     * the state.
     */
    private String serviceState;
    private String serviceStateName;
    /**
     * Stored as a String with no date parsing, so its format is whatever the caller of the setter
     * supplies.
     */
    private String startTime;
    private String subContent;
    private String tel;
    private String title;
    private String titleImgUrl;

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getEasemobAccount() {
        return easemobAccount;
    }

    public String getId() {
        return id;
    }

    public String getIsPut() {
        return isPut;
    }

    public int getIsSuperTopOrder() {
        return isSuperTopOrder;
    }

    public int getIsTopOrder() {
        return isTopOrder;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberPetName() {
        return memberPetName;
    }

    public int getOrderCodeOrder() {
        return orderCodeOrder;
    }

    public String getSelfdefiningId() {
        return selfdefiningId;
    }

    public String getServiceState() {
        return serviceState;
    }

    public String getServiceStateName() {
        return serviceStateName;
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

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setEasemobAccount(String easemobAccount) {
        this.easemobAccount = easemobAccount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPut(String isPut) {
        this.isPut = isPut;
    }

    public void setIsSuperTopOrder(int isSuperTopOrder) {
        this.isSuperTopOrder = isSuperTopOrder;
    }

    public void setIsTopOrder(int isTopOrder) {
        this.isTopOrder = isTopOrder;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberPetName(String memberPetName) {
        this.memberPetName = memberPetName;
    }

    public void setOrderCodeOrder(int orderCodeOrder) {
        this.orderCodeOrder = orderCodeOrder;
    }

    public void setSelfdefiningId(String selfdefiningId) {
        this.selfdefiningId = selfdefiningId;
    }

    public void setServiceState(String serviceState) {
        this.serviceState = serviceState;
    }

    public void setServiceStateName(String serviceStateName) {
        this.serviceStateName = serviceStateName;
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
}
