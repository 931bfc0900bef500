/*
 * Holds one ad entry as eight strings: an id, a type, an image, a file, a link, a related id and
 * related type, and a module id. It is Serializable, with plain accessors that store and return
 * values unchanged.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * Java serialization computes this class's version id from its shape, so adding or renaming a
 * field breaks reading back copies serialized before the change.
 */
public class SplashAd implements Serializable {
    private String appAdFile;
    private String appAdId;
    private String appAdImg;
    private String appAdRelId;
    /**
     * Unchecked text like appAdType; the class never relates it to appAdRelId, so callers pair
     * them.
     */
    private String appAdRelType;
    private String appAdType;
    private String appAdUrl;
    private String moduleId;

    public String getAppAdFile() {
        return appAdFile;
    }

    public String getAppAdId() {
        return appAdId;
    }

    public String getAppAdImg() {
        return appAdImg;
    }

    public String getAppAdRelId() {
        return appAdRelId;
    }

    public String getAppAdRelType() {
        return appAdRelType;
    }

    public String getAppAdType() {
        return appAdType;
    }

    public String getAppAdUrl() {
        return appAdUrl;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setAppAdFile(String appAdFile) {
        this.appAdFile = appAdFile;
    }

    public void setAppAdId(String appAdId) {
        this.appAdId = appAdId;
    }

    public void setAppAdImg(String appAdImg) {
        this.appAdImg = appAdImg;
    }

    public void setAppAdRelId(String appAdRelId) {
        this.appAdRelId = appAdRelId;
    }

    public void setAppAdRelType(String appAdRelType) {
        this.appAdRelType = appAdRelType;
    }

    public void setAppAdType(String appAdType) {
        this.appAdType = appAdType;
    }

    public void setAppAdUrl(String appAdUrl) {
        this.appAdUrl = appAdUrl;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
}
