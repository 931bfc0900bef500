/*
 * Describes one points task entry inside MinePoint's list, as a Serializable holder with plain
 * getters and setters and no checks.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class MinePointTast implements Serializable {
    /**
     * completeCount : 1
     * grade : 100
     * integrationTypeCount : 1
     * integrationTypeId : 1
     * integrationTypeName : string
     */

    private String completeCount;
    /**
     * grade is the only int field and reads 0 when unset. completeCount, integrationTypeCount and
     * integrationTypeId are Strings despite their numeric samples, so any arithmetic on them needs
     * parsing first.
     */
    private int grade;
    private String integrationTypeCount;
    private String integrationTypeId;
    private String integrationTypeName;

    public String getCompleteCount() {
        return completeCount;
    }

    public int getGrade() {
        return grade;
    }

    public String getIntegrationTypeCount() {
        return integrationTypeCount;
    }

    public String getIntegrationTypeId() {
        return integrationTypeId;
    }

    public String getIntegrationTypeName() {
        return integrationTypeName;
    }

    public void setCompleteCount(String completeCount) {
        this.completeCount = completeCount;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setIntegrationTypeCount(String integrationTypeCount) {
        this.integrationTypeCount = integrationTypeCount;
    }

    public void setIntegrationTypeId(String integrationTypeId) {
        this.integrationTypeId = integrationTypeId;
    }

    public void setIntegrationTypeName(String integrationTypeName) {
        this.integrationTypeName = integrationTypeName;
    }
}
