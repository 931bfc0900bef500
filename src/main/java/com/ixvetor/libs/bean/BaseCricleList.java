/*
 * Holds one entry of a circle list as plain String fields with getters and setters. Nothing is
 * validated or defaulted, so any unset field reads as null.
 */
package com.ixvetor.libs.bean;

public class BaseCricleList {
    private String circleId; //	圈子的id
    private String circleName;//圈子的名称
    private String circleUrl;//圈子图片
    private String logo;
    /**
     * Stored as text exactly as given; nothing here parses it into a boolean, so any string is
     * accepted.
     */
    private String showRecommend;

    public String getCircleId() {
        return circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getCircleUrl() {
        return circleUrl;
    }

    public String getLogo() {
        return logo;
    }

    public String getShowRecommend() {
        return showRecommend;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public void setCircleUrl(String circleUrl) {
        this.circleUrl = circleUrl;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setShowRecommend(String showRecommend) {
        this.showRecommend = showRecommend;
    }
}
