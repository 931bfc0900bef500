/*
 * Holds one entry of a popular bizorg list: names, images, an id, a join status and a member
 * count, each behind a plain getter and setter. It doesn't implement Serializable.
 */
package com.ixvetor.libs.httprequest.entities;

/**
 * 热门商宇
 */
public class HotBizorgListBean {

    private String areaName;
    private String backgroundImg;
    private String bizorgId;
    private String bizorgLogo;
    private String bizorgName;
    /**
     * Kept as a String. This class doesn't fix which values it can take, so compare it as text.
     */
    private String joinStatus;
    /**
     * A primitive int, so it reads 0 when unset and can't be null.
     */
    private int memberCount;

    public String getAreaName() {
        return areaName;
    }

    public String getBackgroundImg() {
        return backgroundImg;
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

    public String getJoinStatus() {
        return joinStatus;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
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

    public void setJoinStatus(String joinStatus) {
        this.joinStatus = joinStatus;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }
}
