/*
 * Carries a named data value and a list of selectable entries, plus an sqtId string. Each entry is
 * a key, name and value triple. Instances are plain mutable holders: setters store what they are
 * given and getters hand it back, with no checks or defaults, so every field is null until set.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class ServiceSelectBean {
    private String dataName;
    private String dataValue;
    private List<SelectBean> select;
    private String sqtId;

    /**
     * Static nested, so entries can be created without an outer ServiceSelectBean and keep no link
     * back to one.
     */
    public static class SelectBean {
        private String serviceDataKey;
        private String serviceDataName;
        private String serviceDataValue;

        public String getServiceDataKey() {
            return this.serviceDataKey;
        }

        public String getServiceDataName() {
            return this.serviceDataName;
        }

        public String getServiceDataValue() {
            return this.serviceDataValue;
        }

        public void setServiceDataKey(String serviceDataKey) {
            this.serviceDataKey = serviceDataKey;
        }

        public void setServiceDataName(String serviceDataName) {
            this.serviceDataName = serviceDataName;
        }

        public void setServiceDataValue(String serviceDataValue) {
            this.serviceDataValue = serviceDataValue;
        }
    }

    public String getDataName() {
        return this.dataName;
    }

    public String getDataValue() {
        return this.dataValue;
    }

    public List<SelectBean> getSelect() {
        return this.select;
    }

    public String getSqtId() {
        return this.sqtId;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    /**
     * Stores the caller's own list reference, so later changes to that list show through
     * getSelect; null is accepted as is.
     */
    public void setSelect(List<SelectBean> select) {
        this.select = select;
    }

    public void setSqtId(String sqtId) {
        this.sqtId = sqtId;
    }
}
