/*
 * Mutable info-type record that is ordered by its firstLetter String, so lists of these objects
 * can be sorted with Collections.sort or kept in a sorted collection.
 */
package com.ixvetor.libs.httprequest.entities;

public class ChinaLocal implements Comparable<ChinaLocal> {

    private String btnValue;
    private String firstLetter;
    private String infoTypeBigId;
    private String infoTypeId;
    private String infoTypeName;
    private String subscriptionType;
    private String tipInfo;

    public String getBtnValue() {
        return btnValue;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getInfoTypeBigId() {
        return infoTypeBigId;
    }

    public String getInfoTypeId() {
        return infoTypeId;
    }

    public String getInfoTypeName() {
        return infoTypeName;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public String getTipInfo() {
        return tipInfo;
    }

    public void setBtnValue(String btnValue) {
        this.btnValue = btnValue;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setInfoTypeBigId(String infoTypeBigId) {
        this.infoTypeBigId = infoTypeBigId;
    }

    public void setInfoTypeId(String infoTypeId) {
        this.infoTypeId = infoTypeId;
    }

    public void setInfoTypeName(String infoTypeName) {
        this.infoTypeName = infoTypeName;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public void setTipInfo(String tipInfo) {
        this.tipInfo = tipInfo;
    }

    /**
     * Orders by String.compareTo on firstLetter, which is case-sensitive and compares UTF-16 code
     * units, so "B" sorts before "a". A null argument is compared as if its letter were "", which
     * yields the length of firstLetter; for example, "A" gives 1. The firstLetter of both this
     * object and the other object must be non-null, or String.compareTo throws
     * NullPointerException.
     */
    @Override
    public int compareTo(ChinaLocal chinaLocal) {
        if (chinaLocal == null) {
            return firstLetter.compareTo("");
        }
        return firstLetter.compareTo(chinaLocal.firstLetter);
    }
}
