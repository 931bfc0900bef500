/*
 * Holds one area's configuration as a mutable bean with every scalar field of AreaConfig plus
 * three more is-prefixed flags, an area state, a default tab, an int interval and two nested
 * lists. The two classes share no code and nothing converts between them. The outer object holds a
 * list of AreaMenuListBean entries and a list of AppBottomTipImgListBean key and value pairs; both
 * nested classes are static, so they can be built on their own and keep no link to an outer
 * instance. All members are plain getters and setters with no validation, so unset strings and
 * lists read as null and ints as 0.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class AreaConfigBean {

    private String areaId;
    private String areaName;
    private String areaSimpleName;
    private String flag;
    private String infoSearchText;
    private String informationShareSuffix;
    /**
     * Like the other is-prefixed fields, these flags are Strings. Callers compare their text and
     * must handle null, since the class never turns them into booleans.
     */
    private String isFlashNews;
    private String isOnlyInfo;
    private String isShowLifeService;
    private String isShowInfo;
    private String isShowLifeShare;
    private String isShowVideo;
    private String languageId;
    /**
     * Coordinates stay as Strings, so parsing them and handling null or malformed values is left
     * to the caller.
     */
    private String latitude;
    private String lifeServiceShareSuffix;
    private int lifeShareInfoCount;
    private String lifeShareShareSuffix;
    private String longitude;
    private String topTitle;
    private String travelShareSuffix;

    /**
     * The lists are stored by reference: the setter keeps the caller's list and the getter hands
     * back that same object, so a change made through either is seen by every holder. Both are
     * null until set, so callers must check before iterating.
     */
    private List<AreaMenuListBean> areaMenuList;
    private List<AppBottomTipImgListBean> appBottomTipImgList;

    /**
     * Kept as free text; no allowed values are defined or checked here.
     */
    private String areaState;

    /**
     * A free String that is not checked against the ids or types of the menu entries.
     */
    private String defaultShowTab;
    /**
     * Primitive, so an absent value reads as 0 and cannot be told apart from an explicit 0. No
     * range check rejects negatives.
     */
    private int flashInfoMinutes;

    public int getFlashInfoMinutes() {
        return flashInfoMinutes;
    }

    public void setFlashInfoMinutes(int flashInfoMinutes) {
        this.flashInfoMinutes = flashInfoMinutes;
    }

    public String getDefaultShowTab() {
        return defaultShowTab;
    }

    public void setDefaultShowTab(String defaultShowTab) {
        this.defaultShowTab = defaultShowTab;
    }

    public List<AreaMenuListBean> getAreaMenuList() {
        return areaMenuList;
    }

    public void setAreaMenuList(List<AreaMenuListBean> areaMenuList) {
        this.areaMenuList = areaMenuList;
    }

    public List<AppBottomTipImgListBean> getAppBottomTipImgList() {
        return appBottomTipImgList;
    }

    public void setAppBottomTipImgList(List<AppBottomTipImgListBean> appBottomTipImgList) {
        this.appBottomTipImgList = appBottomTipImgList;
    }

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

    public String getAreaSimpleName() {
        return areaSimpleName;
    }

    public void setAreaSimpleName(String areaSimpleName) {
        this.areaSimpleName = areaSimpleName;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getInfoSearchText() {
        return infoSearchText;
    }

    public void setInfoSearchText(String infoSearchText) {
        this.infoSearchText = infoSearchText;
    }

    public String getInformationShareSuffix() {
        return informationShareSuffix;
    }

    public void setInformationShareSuffix(String informationShareSuffix) {
        this.informationShareSuffix = informationShareSuffix;
    }

    public String getIsFlashNews() {
        return isFlashNews;
    }

    public void setIsFlashNews(String isFlashNews) {
        this.isFlashNews = isFlashNews;
    }

    public String getIsOnlyInfo() {
        return isOnlyInfo;
    }

    public void setIsOnlyInfo(String isOnlyInfo) {
        this.isOnlyInfo = isOnlyInfo;
    }

    public String getIsShowLifeService() {
        return isShowLifeService;
    }

    public void setIsShowLifeService(String isShowLifeService) {
        this.isShowLifeService = isShowLifeService;
    }

    public String getIsShowInfo() {
        return isShowInfo;
    }

    public void setIsShowInfo(String isShowInfo) {
        this.isShowInfo = isShowInfo;
    }

    public String getIsShowLifeShare() {
        return isShowLifeShare;
    }

    public void setIsShowLifeShare(String isShowLifeShare) {
        this.isShowLifeShare = isShowLifeShare;
    }

    public String getIsShowVideo() {
        return isShowVideo;
    }

    public void setIsShowVideo(String isShowVideo) {
        this.isShowVideo = isShowVideo;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLifeServiceShareSuffix() {
        return lifeServiceShareSuffix;
    }

    public void setLifeServiceShareSuffix(String lifeServiceShareSuffix) {
        this.lifeServiceShareSuffix = lifeServiceShareSuffix;
    }

    public int getLifeShareInfoCount() {
        return lifeShareInfoCount;
    }

    public void setLifeShareInfoCount(int lifeShareInfoCount) {
        this.lifeShareInfoCount = lifeShareInfoCount;
    }

    public String getLifeShareShareSuffix() {
        return lifeShareShareSuffix;
    }

    public void setLifeShareShareSuffix(String lifeShareShareSuffix) {
        this.lifeShareShareSuffix = lifeShareShareSuffix;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public String getTravelShareSuffix() {
        return travelShareSuffix;
    }

    public void setTravelShareSuffix(String travelShareSuffix) {
        this.travelShareSuffix = travelShareSuffix;
    }

    public String getAreaState() {
        return areaState;
    }

    public void setAreaState(String areaState) {
        this.areaState = areaState;
    }

    /**
     * One menu entry. Colours and images come in normal, focus and night variants, each an
     * independent String, so picking the right variant for the current state is up to the caller.
     * Nothing here makes amId unique across the list.
     */
    public static class AreaMenuListBean {

        private String amColor;
        private String amFocusColor;
        private String amId;
        private String amName;
        private String amNightColor;
        /**
         * orderCode is only stored. The bean never sorts the menu list by it, so any ordering must
         * be applied where the list is used, and equal codes are allowed.
         */
        private int orderCode;
        /**
         * selected is a String, not a boolean, and several entries in one list may carry the same
         * value because nothing enforces a single selection.
         */
        private String selected;
        private String amType;
        private String amImg;
        private String amFocusImg;
        private String amNightImg;
        private String amNightFocusImg;
        private String amTipImg;
        /**
         * amUrl and the image fields are stored as given, with no format check.
         */
        private String amUrl;

        public String getAmColor() {
            return amColor;
        }

        public void setAmColor(String amColor) {
            this.amColor = amColor;
        }

        public String getAmFocusColor() {
            return amFocusColor;
        }

        public void setAmFocusColor(String amFocusColor) {
            this.amFocusColor = amFocusColor;
        }

        public String getAmId() {
            return amId;
        }

        public void setAmId(String amId) {
            this.amId = amId;
        }

        public String getAmName() {
            return amName;
        }

        public void setAmName(String amName) {
            this.amName = amName;
        }

        public String getAmNightColor() {
            return amNightColor;
        }

        public void setAmNightColor(String amNightColor) {
            this.amNightColor = amNightColor;
        }

        public int getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(int orderCode) {
            this.orderCode = orderCode;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        public String getAmType() {
            return amType;
        }

        public void setAmType(String amType) {
            this.amType = amType;
        }

        public String getAmImg() {
            return amImg;
        }

        public void setAmImg(String amImg) {
            this.amImg = amImg;
        }

        public String getAmFocusImg() {
            return amFocusImg;
        }

        public void setAmFocusImg(String amFocusImg) {
            this.amFocusImg = amFocusImg;
        }

        public String getAmNightImg() {
            return amNightImg;
        }

        public void setAmNightImg(String amNightImg) {
            this.amNightImg = amNightImg;
        }

        public String getAmNightFocusImg() {
            return amNightFocusImg;
        }

        public void setAmNightFocusImg(String amNightFocusImg) {
            this.amNightFocusImg = amNightFocusImg;
        }

        public String getAmTipImg() {
            return amTipImg;
        }

        public void setAmTipImg(String amTipImg) {
            this.amTipImg = amTipImg;
        }

        public String getAmUrl() {
            return amUrl;
        }

        public void setAmUrl(String amUrl) {
            this.amUrl = amUrl;
        }
    }

    /**
     * A bare key and value pair. The enclosing list can hold the same configKey more than once,
     * and nothing here deduplicates entries or looks them up by key, so a caller doing a lookup
     * decides which duplicate wins.
     */
    public static class AppBottomTipImgListBean {

        private String configKey;
        private String configValue;

        public String getConfigKey() {
            return configKey;
        }

        public void setConfigKey(String configKey) {
            this.configKey = configKey;
        }

        public String getConfigValue() {
            return configValue;
        }

        public void setConfigValue(String configValue) {
            this.configValue = configValue;
        }
    }

}
