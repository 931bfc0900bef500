/*
 * Carries one custom interest entry: an image URL, a name and an onclik flag. Because onclik is a
 * Boolean wrapper that starts as null, unboxing getOnclik() into a boolean before setOnclik is
 * called throws a NullPointerException.
 */
package com.ixvetor.libs.httprequest.entities;

public class NewCustominterestList {

    private String custominterestImgUrl;
    private String custominterestName;
    private Boolean onclik;

    public String getCustominterestImgUrl() {
        return custominterestImgUrl;
    }

    public String getCustominterestName() {
        return custominterestName;
    }

    public Boolean getOnclik() {
        return onclik;
    }

    public void setCustominterestImgUrl(String custominterestImgUrl) {
        this.custominterestImgUrl = custominterestImgUrl;
    }

    public void setCustominterestName(String custominterestName) {
        this.custominterestName = custominterestName;
    }

    public void setOnclik(Boolean onclik) {
        this.onclik = onclik;
    }
}
