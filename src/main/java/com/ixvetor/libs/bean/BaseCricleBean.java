/*
 * Plain holder for one circle's data. Every field is a String with a matching getter and setter,
 * and nothing is validated or defaulted, so each field reads null until its setter runs.
 */
package com.ixvetor.libs.bean;

public class BaseCricleBean {

    private String areaName;//区名
    private String circleId;
    /**
     * Follow state is kept as text rather than a boolean, so callers compare strings; the class
     * gives no meaning to any particular value.
     */
    private String circleIsFollow;
    private String circleName;
    private String circleUrl;//圈子图片
    /**
     * Stored as passed, with no trimming or length limit.
     */
    private String introduce;


    public String getAreaName() {
        return areaName;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getCircleIsFollow() {
        return circleIsFollow;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getCircleUrl() {
        return circleUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setCircleIsFollow(String circleIsFollow) {
        this.circleIsFollow = circleIsFollow;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public void setCircleUrl(String circleUrl) {
        this.circleUrl = circleUrl;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
