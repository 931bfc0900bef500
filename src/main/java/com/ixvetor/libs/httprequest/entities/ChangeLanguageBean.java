/*
 * Mutable holder that groups an area record, an int flag and a site value, each stored and
 * returned by reference through plain accessors with no validation.
 */
package com.ixvetor.libs.httprequest.entities;

public class ChangeLanguageBean {

    private ChinaAreaBean chinaArea;
    /**
     * A primitive int, so it reads 0 until set, while the two object fields read null.
     */
    private int isOnlyArea;
    private ListBeanX site;

    public ChinaAreaBean getChinaArea() {
        return chinaArea;
    }

    public int getIsOnlyArea() {
        return isOnlyArea;
    }

    public ListBeanX getSite() {
        return site;
    }

    public void setChinaArea(ChinaAreaBean chinaArea) {
        this.chinaArea = chinaArea;
    }

    public void setIsOnlyArea(int isOnlyArea) {
        this.isOnlyArea = isOnlyArea;
    }

    public void setSite(ListBeanX site) {
        this.site = site;
    }
}
