/*
 * Carries three String values, each stored and returned unchanged by its setter and getter pair.
 * Every field reads null until it is set, and no method checks the values or relates them to one
 * another.
 */
package com.ixvetor.libs.httprequest.entities;

public class NoticeListBean {
    private String lifeshareContent;
    private String lifeshareId;
    private String lifeshareUrl;

    public String getLifeshareContent() {
        return lifeshareContent;
    }

    public String getLifeshareId() {
        return lifeshareId;
    }

    public String getLifeshareUrl() {
        return lifeshareUrl;
    }

    public void setLifeshareContent(String lifeshareContent) {
        this.lifeshareContent = lifeshareContent;
    }

    public void setLifeshareId(String lifeshareId) {
        this.lifeshareId = lifeshareId;
    }

    public void setLifeshareUrl(String lifeshareUrl) {
        this.lifeshareUrl = lifeshareUrl;
    }
}
