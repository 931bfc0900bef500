/*
 * Holds the member's chosen area: an id, a display name, coordinates and custommoduleList, all as
 * plain strings. It is Serializable, so it can be put into an Intent or Bundle whole.
 */
package com.ixvetor.libs.bean;

import java.io.Serializable;

/**
 * The chosen city or country of the member.
 */
public class BaseCity implements Serializable {

    private String areaId;
    private String areaName;
    /**
     * Coordinates are stored as text, and callers must parse them to get numbers.
     */
    private String latitude;
    private String longitude;
    private String custommoduleList;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCustommoduleList() {
        return custommoduleList;
    }

    public void setCustommoduleList(String custommoduleList) {
        this.custommoduleList = custommoduleList;
    }
}
