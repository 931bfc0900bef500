/*
 * Holds one activity or voucher entry as a flat set of String values, each read and written only
 * through its own getter and setter. There is no logic: a setter overwrites its field, a getter
 * returns it as stored, and every field stays null until set.
 */
package com.ixvetor.libs.httprequest.entities;

/**
 * 快摇活动信息bean
 */
public class ActiveVoucherInfo {
    /**
     * Neither this nor showActivityDate is parsed as a date here; both are plain text, set
     * independently of each other.
     */
    private String activityDateStr; //活动时间，非领券的时候展示活动时间的tipInfo的内容
    private String activityImg; // 活动图片
    private String address;    //活动地址，，优惠券-非领取状态下展示、抽奖机会领取或者大转盘-走地址请求 展示此地址
    private String detailUrl;  // 活动详情地址链接
    /**
     * Not derived from statusCss or any other field, so the shown text and the status code can
     * differ if only one of them is updated.
     */
    private String orderStatusName; // 状态文字提示(点我领取｜已领取)，按照服务器返回来显示
    private String showActivityDate; // 活动展示的时间
    /**
     * Held as text, so no numeric parsing, rounding or arithmetic happens in this class.
     */
    private String showPrice;//价格，文字价格
    /**
     * Stored whatever the activity kind; none of the show or hide rules in the comment are
     * enforced here, so callers must apply them.
     */
    private String signUpId;  // 报名id，领取抽奖机会或者大转盘，调用走领取接口的时候，需要此需要此值，且领取的时候不需要展示，抽奖、大转盘不显示此值
    /**
     * The code is a String, so checks against the listed values need "2".equals(statusCss) and the
     * like; an unset value is null, not the default code.
     */
    private String statusCss; // 按照指定位置的信息转换对应的文案，1：报名中，2：收藏中，3：可领取，4：已领取，默认显示报名中,抽奖机会情况下，只有收藏中需要展示，可领取文字需要变灰,大转盘都不需要展示，保留为空即可（目前是按照2处理）.折扣券的话收藏中展示“报名领券”
    private String tipInfo; //图标里的提示信息，
    private String title; // 活动标题

    public String getActivityDateStr() {
        return activityDateStr;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public String getAddress() {
        return address;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getShowActivityDate() {
        return showActivityDate;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public String getSignUpId() {
        return signUpId;
    }

    public String getStatusCss() {
        return statusCss;
    }

    public String getTipInfo() {
        return tipInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setActivityDateStr(String activityDateStr) {
        this.activityDateStr = activityDateStr;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setShowActivityDate(String showActivityDate) {
        this.showActivityDate = showActivityDate;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public void setSignUpId(String signUpId) {
        this.signUpId = signUpId;
    }

    public void setStatusCss(String statusCss) {
        this.statusCss = statusCss;
    }

    public void setTipInfo(String tipInfo) {
        this.tipInfo = tipInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
