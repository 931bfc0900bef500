/*
 * Holds one search hit for a service as a Serializable holder: ids, type values, title, summary,
 * image and link text plus a list of words, each set and read with no checks, so every field is
 * null until set.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the computed id follows the class shape and can change when
 * fields change.
 */
public class ServiceSearchBean implements Serializable {

    /**
     * isPay is a text flag; callers must compare its string value and handle null.
     */
    private String isPay;
    private String serviceId;
    private String serviceTypeId;
    private String serviceTypeName;
    private String subContent;
    private String title;
    private String titleImgUrl;
    /**
     * type1, type1Key and type1Name are set one by one, and nothing here keeps them consistent.
     */
    private String type1;
    private String type1Key;
    private String type1Name;
    /**
     * goUrl is raw text; nothing here checks it or relates it to serviceId.
     */
    private String goUrl;
    /**
     * words is stored and returned as the caller's list object, not a copy, so edits made through
     * getWords change this instance.
     */
    private List<String> words;

    public String getGoUrl() {
        return goUrl;
    }

    public String getIsPay() {
        return isPay;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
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

    public String getType1() {
        return type1;
    }

    public String getType1Key() {
        return type1Key;
    }

    public String getType1Name() {
        return type1Name;
    }

    public List<String> getWords() {
        return words;
    }

    public void setGoUrl(String goUrl) {
        this.goUrl = goUrl;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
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

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public void setType1Key(String type1Key) {
        this.type1Key = type1Key;
    }

    public void setType1Name(String type1Name) {
        this.type1Name = type1Name;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }
}
