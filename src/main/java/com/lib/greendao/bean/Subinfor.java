/*
 * Holds five string values for one entry, each with a plain getter and setter and no checks.
 * isOutLink is text rather than a boolean, and nothing ties outLinkUrl to it, so a url can be
 * stored whatever isOutLink holds.
 */
package com.lib.greendao.bean;

import java.io.Serializable;

public class Subinfor implements Serializable {

    private String img;
    private String infoTypeId;
    private String infoTypeName;
    private String isOutLink;
    private String outLinkUrl;

    public String getImg() {
        return img;
    }

    public String getInfoTypeId() {
        return infoTypeId;
    }

    public String getInfoTypeName() {
        return infoTypeName;
    }

    public String getIsOutLink() {
        return isOutLink;
    }

    public String getOutLinkUrl() {
        return outLinkUrl;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInfoTypeId(String infoTypeId) {
        this.infoTypeId = infoTypeId;
    }

    public void setInfoTypeName(String infoTypeName) {
        this.infoTypeName = infoTypeName;
    }

    public void setIsOutLink(String isOutLink) {
        this.isOutLink = isOutLink;
    }

    public void setOutLinkUrl(String outLinkUrl) {
        this.outLinkUrl = outLinkUrl;
    }
}
