/*
 * Holds one classification entry as four strings (icon, tcDesc, tcId and tcName), each with a
 * plain getter and setter. Unlike most neighbouring beans it doesn't implement Serializable, so it
 * can't go through Java object serialization.
 */
package com.ixvetor.libs.httprequest.entities;

public class GetTophrttClassificationListBean {

    private String icon;
    private String tcDesc;
    private String tcId;
    private String tcName;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTcDesc() {
        return tcDesc;
    }

    public void setTcDesc(String tcDesc) {
        this.tcDesc = tcDesc;
    }

    public String getTcId() {
        return tcId;
    }

    public void setTcId(String tcId) {
        this.tcId = tcId;
    }

    public String getTcName() {
        return tcName;
    }

    public void setTcName(String tcName) {
        this.tcName = tcName;
    }
}
