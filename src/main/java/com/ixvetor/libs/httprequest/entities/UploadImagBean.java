package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * One uploaded image and the tag it was sent with.
 */
public class UploadImagBean implements Serializable {

    private String tag;
    private String url;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
