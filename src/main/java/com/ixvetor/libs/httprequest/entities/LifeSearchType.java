/*
 * Id and display name of one search service type, both Strings and null until set; the class is
 * Serializable and has no behavior beyond its accessors.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class LifeSearchType implements Serializable {

    private String serviceTypeId;
    private String serviceTypeName;

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }
}
