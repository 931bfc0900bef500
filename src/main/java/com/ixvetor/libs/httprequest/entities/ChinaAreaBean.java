/*
 * Serializable record of one area, with names, pinyin forms, coordinates, time-zone values and
 * ordering data, exposed through plain getters and setters that store values unchanged. Every
 * field is a String, int or double, and all of these serialize, so an instance can pass through
 * Java serialization as a whole. Adding a field of a non-serializable type would make writeObject
 * fail. Object fields start null and the three numeric fields start at zero.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class ChinaAreaBean implements Serializable {

    private String alias;
    private String areaFullPinYin;
    /**
     * areaId and areaPid are independent Strings, and no link between them is checked here, so
     * resolving one from the other is left to callers.
     */
    private String areaId;
    private String areaName;
    private String areaPid;
    private String areaSimpleName;
    private String areaSimpleNameNew;
    private String areaSimplePinYin;
    private String areaState;
    private String continentsType;
    private String exchangeKey;
    private String exchangeName;
    private String flag;
    private String isOnlyInfo;
    private String languageId;
    /**
     * Coordinates are kept as Strings, so any numeric use must parse them and handle null or
     * malformed text at the call site.
     */
    private String latitude;
    private String longitude;
    /**
     * An int here, while the matching field in Citys.AreaListBean is a String, so values moved
     * between the two types need converting.
     */
    private int orderCode;
    private String tag;
    /**
     * A double, so a non-whole value such as 5.5 can be held. timeZoneMinute is a separate int,
     * and nothing in this class keeps the two consistent.
     */
    private double timeZone;
    private int timeZoneMinute;

    public String getAlias() {
        return alias;
    }

    public String getAreaFullPinYin() {
        return areaFullPinYin;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaPid() {
        return areaPid;
    }

    public String getAreaSimpleName() {
        return areaSimpleName;
    }

    public String getAreaSimpleNameNew() {
        return areaSimpleNameNew;
    }

    public String getAreaSimplePinYin() {
        return areaSimplePinYin;
    }

    public String getAreaState() {
        return areaState;
    }

    public String getContinentsType() {
        return continentsType;
    }

    public String getExchangeKey() {
        return exchangeKey;
    }

    public String getExchangeName() {
        return exchangeName;
    }

    public String getFlag() {
        return flag;
    }

    public String getIsOnlyInfo() {
        return isOnlyInfo;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getOrderCode() {
        return orderCode;
    }

    public String getTag() {
        return tag;
    }

    public double getTimeZone() {
        return timeZone;
    }

    public int getTimeZoneMinute() {
        return timeZoneMinute;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAreaFullPinYin(String areaFullPinYin) {
        this.areaFullPinYin = areaFullPinYin;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaPid(String areaPid) {
        this.areaPid = areaPid;
    }

    public void setAreaSimpleName(String areaSimpleName) {
        this.areaSimpleName = areaSimpleName;
    }

    public void setAreaSimpleNameNew(String areaSimpleNameNew) {
        this.areaSimpleNameNew = areaSimpleNameNew;
    }

    public void setAreaSimplePinYin(String areaSimplePinYin) {
        this.areaSimplePinYin = areaSimplePinYin;
    }

    public void setAreaState(String areaState) {
        this.areaState = areaState;
    }

    public void setContinentsType(String continentsType) {
        this.continentsType = continentsType;
    }

    public void setExchangeKey(String exchangeKey) {
        this.exchangeKey = exchangeKey;
    }

    public void setExchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setIsOnlyInfo(String isOnlyInfo) {
        this.isOnlyInfo = isOnlyInfo;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOrderCode(int orderCode) {
        this.orderCode = orderCode;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTimeZone(double timeZone) {
        this.timeZone = timeZone;
    }

    public void setTimeZoneMinute(int timeZoneMinute) {
        this.timeZoneMinute = timeZoneMinute;
    }
}
