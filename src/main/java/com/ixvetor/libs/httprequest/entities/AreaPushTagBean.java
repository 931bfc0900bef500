/*
 * Pairs an area id with a push tag string in a mutable bean; both fields are null until their
 * setters run.
 */
package com.ixvetor.libs.httprequest.entities;

public class AreaPushTagBean {
    private String areaId;
    private String pushTag;

    public String getAreaId() {
        return areaId;
    }

    public String getPushTag() {
        return pushTag;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setPushTag(String pushTag) {
        this.pushTag = pushTag;
    }
}
