/*
 * Holds one points record as six String fields, Serializable, with plain getters and setters and
 * no checks.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class MinePointDetail implements Serializable {

    /**
     * grade : 100
     * integrationExplain : 发表注册用户分类信息成功
     * integrationId : 156098418149389824
     * integrationTypeId : 8
     */

    private String grade;
    /**
     * inputTime and memberId are missing from the sample key list but are handled like the other
     * fields.
     */
    private String inputTime;
    private String integrationExplain;
    /**
     * This is kept as text, so no numeric range applies. The sample's 18-digit value would not fit
     * in an int.
     */
    private String integrationId;
    private String integrationTypeId;
    private String memberId;

    public String getGrade() {
        return grade;
    }

    public String getInputTime() {
        return inputTime;
    }

    public String getIntegrationExplain() {
        return integrationExplain;
    }

    public String getIntegrationId() {
        return integrationId;
    }

    public String getIntegrationTypeId() {
        return integrationTypeId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public void setIntegrationExplain(String integrationExplain) {
        this.integrationExplain = integrationExplain;
    }

    public void setIntegrationId(String integrationId) {
        this.integrationId = integrationId;
    }

    public void setIntegrationTypeId(String integrationTypeId) {
        this.integrationTypeId = integrationTypeId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
