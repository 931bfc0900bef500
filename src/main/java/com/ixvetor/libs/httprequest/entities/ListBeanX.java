/*
 * A tree node: each holds ids, names, coordinates, type and flag strings, plus a list of ListBeanX
 * children. Code that walks the tree recurses through getList and must handle a null child list.
 * Selection state starts true for every new node, unlike the isRead flag in LifeServiceItem, which
 * starts false.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so field changes alter the computed one and break reading older
 * serialized nodes.
 */
public class ListBeanX implements Serializable{

    private String aid;
    private String name;
    private String pid;
    private String firstLetter;
    /**
     * Latitude and longitude are Strings and must be parsed before any distance math.
     */
    private String latitude;
    private String longitude;
    private String showName;
    /**
     * Children of the same type; the recursive structure is Serializable as long as the List
     * implementations are.
     */
    private List<ListBeanX> list;
    private String avType;
    private String languageId;
    private String btnName;
    private String subscriptionType;
    /**
     * isHistory is a String flag, not a boolean, so checks compare its text.
     */
    private String isHistory;
    private String areaType;
    /**
     * Starts true, so a node reads as selected until setSelect(false) is called.
     */
    private boolean isSelect = true;


    public String getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    public String getAvType() {
        return avType;
    }

    public void setAvType(String avType) {
        this.avType = avType;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getIsHistory() {
        return isHistory;
    }

    public void setIsHistory(String isHistory) {
        this.isHistory = isHistory;
    }

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
