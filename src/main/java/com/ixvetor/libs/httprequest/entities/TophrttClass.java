/*
 * Pairs an id with a display name for one category, as two plain String fields with getters and
 * setters and no checks, so either may be null.
 */
package com.ixvetor.libs.httprequest.entities;

public class TophrttClass {
    private String tophrttClassId;
    private String tophrttClassName;

    public String getTophrttClassId() {
        return tophrttClassId;
    }

    public String getTophrttClassName() {
        return tophrttClassName;
    }

    public void setTophrttClassId(String tophrttClassId) {
        this.tophrttClassId = tophrttClassId;
    }

    public void setTophrttClassName(String tophrttClassName) {
        this.tophrttClassName = tophrttClassName;
    }


}
