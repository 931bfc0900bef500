/*
 * Holds thirteen banner values with a plain getter and setter for each and no checks between them.
 * Eight are prefixed ai and two are prefixed ba, and the others are bannerType, isAd and
 * isExtBrowsers. Apart from these fields the class adds nothing to its parent, so any slider
 * behaviour comes from BaseSliderView.
 */
package com.lib.greendao.bean;

import com.daimajia.slider.BaseSliderView;

import java.io.Serializable;

/**
 * Banner entry that extends BaseSliderView, so it can be passed wherever that type is expected. All fields
 * start unset and are filled only through the setters.
 */
public class NewBanner extends BaseSliderView implements Serializable{

    /**
     * Every String field stays null until its setter runs, because nothing here defaults, trims or
     * validates it.
     */
    private String aiCompanyName;
    private String aiId;
    private String aiTitle;
    private String aiToId;
    private String aiToId2;
    private String aiToType;
    private String aiToUrl;
    private String aiType;
    private String baId;
    private String baImg;
    /**
     * isAd is text while isExtBrowsers is an int, so the two flags need different kinds of
     * comparison.
     */
    private String bannerType;
    private String isAd;
    /**
     * The only primitive field. It reads 0 until setIsExtBrowsers is called.
     */
    private int isExtBrowsers;

    public String getAiCompanyName() {
        return aiCompanyName;
    }

    public String getAiId() {
        return aiId;
    }

    public String getAiTitle() {
        return aiTitle;
    }

    public String getAiToId() {
        return aiToId;
    }

    /**
     * aiToId2 is stored apart from aiToId, and neither getter falls back to the other when its own
     * value is null.
     */
    public String getAiToId2() {
        return aiToId2;
    }

    public String getAiToType() {
        return aiToType;
    }

    public String getAiToUrl() {
        return aiToUrl;
    }

    public String getAiType() {
        return aiType;
    }

    public String getBaId() {
        return baId;
    }

    public String getBaImg() {
        return baImg;
    }

    public String getBannerType() {
        return bannerType;
    }

    public String getIsAd() {
        return isAd;
    }

    public int getIsExtBrowsers() {
        return isExtBrowsers;
    }

    public void setAiCompanyName(String aiCompanyName) {
        this.aiCompanyName = aiCompanyName;
    }

    public void setAiId(String aiId) {
        this.aiId = aiId;
    }

    public void setAiTitle(String aiTitle) {
        this.aiTitle = aiTitle;
    }

    public void setAiToId(String aiToId) {
        this.aiToId = aiToId;
    }

    public void setAiToId2(String aiToId2) {
        this.aiToId2 = aiToId2;
    }

    public void setAiToType(String aiToType) {
        this.aiToType = aiToType;
    }

    public void setAiToUrl(String aiToUrl) {
        this.aiToUrl = aiToUrl;
    }

    public void setAiType(String aiType) {
        this.aiType = aiType;
    }

    public void setBaId(String baId) {
        this.baId = baId;
    }

    public void setBaImg(String baImg) {
        this.baImg = baImg;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setIsAd(String isAd) {
        this.isAd = isAd;
    }

    public void setIsExtBrowsers(int isExtBrowsers) {
        this.isExtBrowsers = isExtBrowsers;
    }
}
