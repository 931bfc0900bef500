/*
 * Holds nine String values for one meeting participant behind getter and setter pairs, with no
 * logic, checks or derived values. Every field reads null until it is set.
 */
package com.ixvetor.libs.httprequest.entities;

public class ParticipantsBean {
    /**
     * The field name bizorgmeetingId also appears in OperationMeetingBean. Neither class refers to
     * the other, so pairing a participant with a meeting rests on comparing these string values.
     */
    private String bizorgmeetingId;
    private String bmmId;
    private String introduce;
    /**
     * isCreater is a String rather than a boolean and is returned exactly as set, so any test of
     * it is a string comparison made by the caller.
     */
    private String isCreater;
    private String jobLevel;
    private String jobName;
    private String memberId;
    private String memberImg;
    private String realName;

    public String getBizorgmeetingId() {
        return bizorgmeetingId;
    }

    public String getBmmId() {
        return bmmId;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIsCreater() {
        return isCreater;
    }

    public String getJobLevel() {
        return jobLevel;
    }

    public String getJobName() {
        return jobName;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberImg() {
        return memberImg;
    }

    public String getRealName() {
        return realName;
    }

    public void setBizorgmeetingId(String bizorgmeetingId) {
        this.bizorgmeetingId = bizorgmeetingId;
    }

    public void setBmmId(String bmmId) {
        this.bmmId = bmmId;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsCreater(String isCreater) {
        this.isCreater = isCreater;
    }

    public void setJobLevel(String jobLevel) {
        this.jobLevel = jobLevel;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberImg(String memberImg) {
        this.memberImg = memberImg;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
