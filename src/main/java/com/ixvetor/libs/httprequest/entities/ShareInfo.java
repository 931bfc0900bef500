/*
 * Describes an item with eleven string fields: two ids, title, body and summary text, two image
 * fields, a link and three type markers. Getters and setters are plain pass-throughs, so every
 * field starts null and no field is derived from another.
 */
package com.ixvetor.libs.httprequest.entities;

public class ShareInfo {
    private String content;
    private String id;
    private String imageUrl;
    /**
     * Kept separate from imageUrl, and the class never copies one into the other, so callers
     * reading an image must decide which of the two is filled.
     */
    private String img;
    private String infoCentreId;
    private String photoType;
    private String subContent;
    private String title;
    /**
     * Like type and photoType, held as raw text with no allowed values checked here, so any
     * comparison against specific codes happens in calling code.
     */
    private String transmitType;
    private String type;
    private String url;

    public String getContent() {
        return this.content;
    }

    public String getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getImg() {
        return this.img;
    }

    public String getInfoCentreId() {
        return this.infoCentreId;
    }

    public String getPhotoType() {
        return this.photoType;
    }

    public String getSubContent() {
        return this.subContent;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTransmitType() {
        return this.transmitType;
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransmitType(String transmitType) {
        this.transmitType = transmitType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
