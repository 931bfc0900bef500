/*
 * Holds a single notice's details as sixteen String fields, covering its organization,
 * identifiers, range, content, start, end and input times, inputer, and the isPut and isTop flags,
 * with a getter and setter for each and no other logic. It implements Serializable, and since
 * every field is a String, default Java serialization can write the whole object without any extra
 * handling.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class BizNoticeDetailBean implements Serializable{
    private String areaId;
    private String bizorgId;
    private String bizorgLogo;
    private String bizorgName;
    private String busId;
    private String cnBusType;
    private String cnId;
    private String cnRange;
    /**
     * content is stored as one String exactly as given; any markup it contains is neither stripped
     * nor escaped here.
     */
    private String content;
    /**
     * endTime, inputTime and startTime are plain Strings; nothing here parses them or checks that
     * startTime comes before endTime.
     */
    private String endTime;
    private String inputTime;
    private String inputer;
    /**
     * isPut and isTop are text flags, not booleans, so a null value only means the setter was not
     * called.
     */
    private String isPut;
    private String isTop;
    private String startTime;
    private String title;

    public String getAreaId() {
        return areaId;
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

    public String getBusId() {
        return busId;
    }

    public String getCnBusType() {
        return cnBusType;
    }

    public String getCnId() {
        return cnId;
    }

    public String getCnRange() {
        return cnRange;
    }

    public String getContent() {
        return content;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getInputTime() {
        return inputTime;
    }

    public String getInputer() {
        return inputer;
    }

    public String getIsPut() {
        return isPut;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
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

    public void setBusId(String busId) {
        this.busId = busId;
    }

    public void setCnBusType(String cnBusType) {
        this.cnBusType = cnBusType;
    }

    public void setCnId(String cnId) {
        this.cnId = cnId;
    }

    public void setCnRange(String cnRange) {
        this.cnRange = cnRange;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public void setInputer(String inputer) {
        this.inputer = inputer;
    }

    public void setIsPut(String isPut) {
        this.isPut = isPut;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
