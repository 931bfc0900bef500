/*
 * One service listing in a life page, adding to Travel its own id, title, location, ordering,
 * state, contact and member fields. All of these are Strings, including latitude, longitude,
 * distance and the order values, so sorting or measuring by them needs parsing and null checks. It
 * overrides Travel's isRead and setRead to work on a local boolean that starts false, so read
 * state is kept per item object and a freshly built instance reads as unread until setRead(true)
 * is called.
 */
package com.ixvetor.libs.httprequest.entities;

public class LifeServiceItem extends Travel {

    private String detailsUrl;
    private String distance;
    /**
     * The fields ending in Order are Strings; compared as text, "10" sorts before "9", so numeric
     * ordering needs conversion first.
     */
    private String distanceOrder;
    private String foodId;
    private String id;
    private String isPut;
    private String isSuperTopOrder;
    private String isTopOrder;
    /**
     * Coordinates stored as text; parse before use, e.g. "31.2" becomes 31.2 via
     * Double.parseDouble, which throws on null or non-numeric input.
     */
    private String latitude;
    private String longitude;
    private String memberId;
    private String orderCodeOrder;
    /**
     * State code and its display name are separate fields, and this class does not keep them in
     * sync.
     */
    private String serviceState;
    private String serviceStateName;
    private String startTime;
    private String tel;
    private String title;
    private String titleImgUrl;
    /**
     * Explicitly false, which is also the Java default for a boolean field.
     */
    private boolean isRead = false;
    private String memberPetName;
    private String easemobAccount;

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistanceOrder() {
        return distanceOrder;
    }

    public String getFoodId() {
        return foodId;
    }

    public String getId() {
        return id;
    }

    public String getIsPut() {
        return isPut;
    }

    public String getIsSuperTopOrder() {
        return isSuperTopOrder;
    }

    public String getIsTopOrder() {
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

    public String getOrderCodeOrder() {
        return orderCodeOrder;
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

    public String getTel() {
        return tel;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleImgUrl() {
        return titleImgUrl;
    }

    /**
     * Overrides the Travel method, so callers holding a Travel reference get this field's value.
     */
    @Override
    public boolean isRead() {
        return isRead;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistanceOrder(String distanceOrder) {
        this.distanceOrder = distanceOrder;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPut(String isPut) {
        this.isPut = isPut;
    }

    public void setIsSuperTopOrder(String isSuperTopOrder) {
        this.isSuperTopOrder = isSuperTopOrder;
    }

    public void setIsTopOrder(String isTopOrder) {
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

    public void setOrderCodeOrder(String orderCodeOrder) {
        this.orderCodeOrder = orderCodeOrder;
    }

    /**
     * Counterpart of isRead(); it is the only place this field changes after construction.
     */
    @Override
    public void setRead(boolean read) {
        isRead = read;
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

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleImgUrl(String titleImgUrl) {
        this.titleImgUrl = titleImgUrl;
    }

    public String getMemberPetName() {
        return memberPetName;
    }

    public void setMemberPetName(String memberPetName) {
        this.memberPetName = memberPetName;
    }

    public String getEasemobAccount() {
        return easemobAccount;
    }

    public void setEasemobAccount(String easemobAccount) {
        this.easemobAccount = easemobAccount;
    }
}
