package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * Entry of the headline author programme on the member's page.
 */
public class TophrttLoginInfoBean implements Serializable {

    private String title;
    private String url;
    private String description;
    private String enterTextKey;
    private String notEnterDescription;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEnterTextKey() {
        return enterTextKey;
    }

    public void setEnterTextKey(String enterTextKey) {
        this.enterTextKey = enterTextKey;
    }

    public String getNotEnterDescription() {
        return notEnterDescription;
    }

    public void setNotEnterDescription(String notEnterDescription) {
        this.notEnterDescription = notEnterDescription;
    }
}
