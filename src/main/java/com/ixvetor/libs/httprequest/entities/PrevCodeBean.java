/*
 * Pairs prevCode with the news detail page URL, both kept as plain strings with getters and
 * setters.
 */
package com.ixvetor.libs.httprequest.entities;

public class PrevCodeBean {

    private String infoDetailUrl;// 资讯详情页URL
    private String prevCode;// 贴码

    public String getInfoDetailUrl() {
        return infoDetailUrl;
    }

    public void setInfoDetailUrl(String infoDetailUrl) {
        this.infoDetailUrl = infoDetailUrl;
    }

    public String getPrevCode() {
        return prevCode;
    }

    public void setPrevCode(String prevCode) {
        this.prevCode = prevCode;
    }
}
