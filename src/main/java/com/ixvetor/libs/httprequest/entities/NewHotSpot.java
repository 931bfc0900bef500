/*
 * Describes one service type entry by its module id, type id, image and display name, all kept as
 * strings. It implements Serializable so an instance can be stored or passed in serialized form,
 * and it has no logic beyond getters and setters.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class NewHotSpot implements Serializable {
    private String moduleId;
    private String serviceTypeId;
    private String serviceTypeImg;
    private String serviceTypeName;

    public String getModuleId() {
        return moduleId;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public String getServiceTypeImg() {
        return serviceTypeImg;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setServiceTypeImg(String serviceTypeImg) {
        this.serviceTypeImg = serviceTypeImg;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }
}
