package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * One travel product.
 */
public class Travel implements Serializable {

    private String travelId;
    private String travelTitle;
    private String travelImg;
    private String travelURL;
    private String subContent;
    private String travelPreferentialPriceStr;
    private String companyLatitude;
    private String companyLongitude;
    private boolean isRead;

    public String getTravelId() {
        return travelId;
    }

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }

    public String getTravelTitle() {
        return travelTitle;
    }

    public void setTravelTitle(String travelTitle) {
        this.travelTitle = travelTitle;
    }

    public String getTravelImg() {
        return travelImg;
    }

    public void setTravelImg(String travelImg) {
        this.travelImg = travelImg;
    }

    public String getTravelURL() {
        return travelURL;
    }

    public void setTravelURL(String travelURL) {
        this.travelURL = travelURL;
    }

    public String getSubContent() {
        return subContent;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public String getTravelPreferentialPriceStr() {
        return travelPreferentialPriceStr;
    }

    public void setTravelPreferentialPriceStr(String travelPreferentialPriceStr) {
        this.travelPreferentialPriceStr = travelPreferentialPriceStr;
    }

    public String getCompanyLatitude() {
        return companyLatitude;
    }

    public void setCompanyLatitude(String companyLatitude) {
        this.companyLatitude = companyLatitude;
    }

    public String getCompanyLongitude() {
        return companyLongitude;
    }

    public void setCompanyLongitude(String companyLongitude) {
        this.companyLongitude = companyLongitude;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }
}
