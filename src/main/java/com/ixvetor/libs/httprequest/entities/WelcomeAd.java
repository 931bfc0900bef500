/*
 * Holds one record's fields as a serializable bean with plain accessors: a group of ai-prefixed
 * strings, a group of wa-prefixed fields, isAd, isExtBrowsers, isOutLink and md5. Most values are
 * strings. isExtBrowsers, waImgSecond and waVersion are ints and read 0 when never set. Nothing is
 * validated or derived: md5 is only stored, never computed or checked against waFile or waFileUrl
 * here.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the fields. Changing any field
 * changes it and breaks reading instances serialized earlier.
 */
public class WelcomeAd implements Serializable {
    private String aiCompanyName;
    private String aiId;
    private String aiTitle;
    /**
     * aiToId and aiToId2 are independent strings, and neither falls back to the other when empty.
     */
    private String aiToId;
    private String aiToId2;
    private String aiToType;
    private String aiToUrl;
    private String aiType;
    private String isAd;
    /**
     * An int, while the neighbouring isOutLink and isAd are strings, so this one is tested
     * numerically and those by text comparison.
     */
    private int isExtBrowsers;
    private String isOutLink;
    /**
     * Stored exactly as given. This class computes no digest, so any integrity check against the
     * file fields lies with the caller.
     */
    private String md5;
    private String waFile;
    private String waFileUrl;
    private String waId;
    private String waImg;
    /**
     * An int that reads 0 when unset, and the setter applies no minimum or maximum.
     */
    private int waImgSecond;
    private String waType;
    /**
     * An int that reads 0 on a fresh instance. Any comparison between versions happens outside
     * this class.
     */
    private int waVersion;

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

    public String getIsAd() {
        return isAd;
    }

    public int getIsExtBrowsers() {
        return isExtBrowsers;
    }

    public String getIsOutLink() {
        return isOutLink;
    }

    public String getMd5() {
        return md5;
    }

    public String getWaFile() {
        return waFile;
    }

    public String getWaFileUrl() {
        return waFileUrl;
    }

    public String getWaId() {
        return waId;
    }

    public String getWaImg() {
        return waImg;
    }

    public int getWaImgSecond() {
        return waImgSecond;
    }

    public String getWaType() {
        return waType;
    }

    public int getWaVersion() {
        return waVersion;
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

    public void setIsAd(String isAd) {
        this.isAd = isAd;
    }

    public void setIsExtBrowsers(int isExtBrowsers) {
        this.isExtBrowsers = isExtBrowsers;
    }

    public void setIsOutLink(String isOutLink) {
        this.isOutLink = isOutLink;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setWaFile(String waFile) {
        this.waFile = waFile;
    }

    public void setWaFileUrl(String waFileUrl) {
        this.waFileUrl = waFileUrl;
    }

    public void setWaId(String waId) {
        this.waId = waId;
    }

    public void setWaImg(String waImg) {
        this.waImg = waImg;
    }

    public void setWaImgSecond(int waImgSecond) {
        this.waImgSecond = waImgSecond;
    }

    public void setWaType(String waType) {
        this.waType = waType;
    }

    public void setWaVersion(int waVersion) {
        this.waVersion = waVersion;
    }
}
