/*
 * Holds one job entry as seven String fields with plain getters and setters, matching the sample
 * keys in its class comment. No field is checked or defaulted.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * 职业
 */

public class GetJobBean implements Serializable {
    /**
     * inputTime : 2018-02-28 15:57
     * jobLevel : 普通职业
     * jobName : 万能
     * jobMemberNum : 500019
     * isPut : Y
     * bizorgId : 12345
     * bizorgjobId : 286389c536b94
     */

    private String inputTime;
    private String jobLevel;
    private String jobName;
    /**
     * A count kept as a String, like the isPut flag below it. Arithmetic or sorting by size needs
     * parsing first, and Integer.parseInt would throw on an empty or non-numeric value.
     */
    private String jobMemberNum;
    private String isPut;
    private String bizorgId;
    private String bizorgjobId;

    public String getInputTime() {
        return inputTime;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public String getJobLevel() {
        return jobLevel;
    }

    public void setJobLevel(String jobLevel) {
        this.jobLevel = jobLevel;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobMemberNum() {
        return jobMemberNum;
    }

    public void setJobMemberNum(String jobMemberNum) {
        this.jobMemberNum = jobMemberNum;
    }

    public String getIsPut() {
        return isPut;
    }

    public void setIsPut(String isPut) {
        this.isPut = isPut;
    }

    public String getBizorgId() {
        return bizorgId;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public String getBizorgjobId() {
        return bizorgjobId;
    }

    public void setBizorgjobId(String bizorgjobId) {
        this.bizorgjobId = bizorgjobId;
    }
}
