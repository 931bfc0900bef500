/*
 * One search result entry: text fields for title, sub content, address, price, start time and
 * links, plus a list of words. Every field, even price and startTime, is a String, so any numeric
 * or date handling must parse it first and cope with null or malformed values. The class only
 * stores and returns values.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class LifeSearchData implements Serializable {

    private String address;
    /**
     * Free-form type string; nothing in this class restricts or interprets its values.
     */
    private String dataType;
    private String goUrl;
    private String otherInfo;
    private String price;
    private String serviceId;
    private String startTime;
    private String subContent;
    private String title;
    private String titleImgUrl;
    /**
     * The list is handed out and replaced by reference, with no copy in either direction.
     */
    private List<String> words;

    public String getAddress() {
        return address;
    }

    public String getDataType() {
        return dataType;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public String getPrice() {
        return price;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubContent() {
        return subContent;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleImgUrl() {
        return titleImgUrl;
    }

    public List<String> getWords() {
        return words;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setGoUrl(String goUrl) {
        this.goUrl = goUrl;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleImgUrl(String titleImgUrl) {
        this.titleImgUrl = titleImgUrl;
    }

    /**
     * Accepts null, after which getWords returns null, so callers iterating it must check first.
     */
    public void setWords(List<String> words) {
        this.words = words;
    }
}
