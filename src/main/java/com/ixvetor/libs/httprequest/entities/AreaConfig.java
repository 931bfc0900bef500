/*
 * Holds one area's settings as a mutable bean with only plain getters and setters, so an instance
 * is filled field by field after the implicit no-argument constructor. Values are stored exactly
 * as given, with no checks, conversion or defaults beyond Java's own: unset strings read as null
 * and lifeShareInfoCount reads as 0. There is no equals or hashCode, so two instances with
 * identical values still compare unequal.
 */
package com.ixvetor.libs.httprequest.entities;

public class AreaConfig {
    private String areaId;
    private String areaName;
    private String areaSimpleName;
    private String flag;
    private String infoSearchText;
    private String informationShareSuffix;
    /**
     * The is-prefixed flags are Strings, not booleans, so callers must compare their text and
     * handle null; the class never interprets them.
     */
    private String isFlashNews;
    private String isOnlyInfo;
    private String isShowLifeService;
    private String languageId;
    /**
     * Latitude and longitude are kept as Strings, so any numeric use needs parsing by the caller,
     * which must handle null and malformed text because nothing here validates them.
     */
    private String latitude;
    private String lifeServiceShareSuffix;
    /**
     * The only primitive field, so it cannot hold null and an absent value cannot be told apart
     * from an explicit 0.
     */
    private int lifeShareInfoCount;
    private String lifeShareShareSuffix;
    private String longitude;
    private String topTitle;
    private String travelShareSuffix;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaSimpleName() {
        return areaSimpleName;
    }

    public String getFlag() {
        return flag;
    }

    public String getInfoSearchText() {
        return infoSearchText;
    }

    public String getInformationShareSuffix() {
        return informationShareSuffix;
    }

    public String getIsFlashNews() {
        return isFlashNews;
    }

    public String getIsOnlyInfo() {
        return isOnlyInfo;
    }

    public String getIsShowLifeService() {
        return isShowLifeService;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLifeServiceShareSuffix() {
        return lifeServiceShareSuffix;
    }

    public int getLifeShareInfoCount() {
        return lifeShareInfoCount;
    }

    public String getLifeShareShareSuffix() {
        return lifeShareShareSuffix;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public String getTravelShareSuffix() {
        return travelShareSuffix;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaSimpleName(String areaSimpleName) {
        this.areaSimpleName = areaSimpleName;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setInfoSearchText(String infoSearchText) {
        this.infoSearchText = infoSearchText;
    }

    public void setInformationShareSuffix(String informationShareSuffix) {
        this.informationShareSuffix = informationShareSuffix;
    }

    public void setIsFlashNews(String isFlashNews) {
        this.isFlashNews = isFlashNews;
    }

    public void setIsOnlyInfo(String isOnlyInfo) {
        this.isOnlyInfo = isOnlyInfo;
    }

    public void setIsShowLifeService(String isShowLifeService) {
        this.isShowLifeService = isShowLifeService;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLifeServiceShareSuffix(String lifeServiceShareSuffix) {
        this.lifeServiceShareSuffix = lifeServiceShareSuffix;
    }

    /**
     * Accepts any int, negatives included; no range is enforced.
     */
    public void setLifeShareInfoCount(int lifeShareInfoCount) {
        this.lifeShareInfoCount = lifeShareInfoCount;
    }

    public void setLifeShareShareSuffix(String lifeShareShareSuffix) {
        this.lifeShareShareSuffix = lifeShareShareSuffix;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public void setTravelShareSuffix(String travelShareSuffix) {
        this.travelShareSuffix = travelShareSuffix;
    }
}
