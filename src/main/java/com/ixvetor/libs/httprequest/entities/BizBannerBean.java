package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * One banner of the organisation screens.
 */
public class BizBannerBean implements Serializable {

    private String cbId;
    private String cbType;
    private String title;
    private String img;
    private String url;

    public String getCbId() {
        return cbId;
    }

    public void setCbId(String cbId) {
        this.cbId = cbId;
    }

    public String getCbType() {
        return cbType;
    }

    public void setCbType(String cbType) {
        this.cbType = cbType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
