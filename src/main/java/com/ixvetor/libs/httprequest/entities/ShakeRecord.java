/*
 * Holds one record of grade gained, grade used, member id, record id and input time, all as plain
 * strings with paired getters and setters. Nothing is parsed or checked, so callers must convert
 * gainGrade and useGrade before any arithmetic, and unset fields read as null.
 */
package com.ixvetor.libs.httprequest.entities;

public class ShakeRecord {
    private String gainGrade;
    private String inputTime;
    private String memberId;
    private String shakerecordId;
    private String useGrade;

    public String getGainGrade() {
        return this.gainGrade;
    }

    public String getInputTime() {
        return this.inputTime;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getShakerecordId() {
        return this.shakerecordId;
    }

    public String getUseGrade() {
        return this.useGrade;
    }

    public void setGainGrade(String gainGrade) {
        this.gainGrade = gainGrade;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setShakerecordId(String shakerecordId) {
        this.shakerecordId = shakerecordId;
    }

    public void setUseGrade(String useGrade) {
        this.useGrade = useGrade;
    }
}
