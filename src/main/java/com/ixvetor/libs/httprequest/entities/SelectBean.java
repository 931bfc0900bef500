/*
 * Holds one key, name and value triple as text in a mutable Serializable holder.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * Shares its simple name with ServiceEditInfoBean's nested class; inside that class the nested one
 * wins, so reaching this type there needs its qualified name.
 */
public class SelectBean implements Serializable {
    private String serviceDataKey;
    private String serviceDataName;
    private String serviceDataValue;

    public String getServiceDataKey() {
        return serviceDataKey;
    }

    public String getServiceDataName() {
        return serviceDataName;
    }

    public String getServiceDataValue() {
        return serviceDataValue;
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
