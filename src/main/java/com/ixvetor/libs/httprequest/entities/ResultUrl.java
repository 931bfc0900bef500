package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * A url handed back by the server.
 */
public class ResultUrl implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
