/*
 * Holds eight values describing one meeting as plain fields behind getter and setter pairs, with
 * no checks and no derived data. Every field, including the member list, reads null until it is
 * set.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class OperationMeetingBean {
    private String bizorgId;
    private String bizorgmeetingId;
    private String address;
    /**
     * Start and end times are kept as raw strings; nothing here parses them or checks that the end
     * comes after the start.
     */
    private String endTime;
    private String startTime;
    private String meetingName;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getMemberIds. Changes made to the list returned by the getter also reach the caller's list.
     */
    private List<String> memberIds;
    private String introduce;

    public String getAddress() {
        return address;
    }

    public String getBizorgId() {
        return bizorgId;
    }

    public String getBizorgmeetingId() {
        return bizorgmeetingId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public List<String> getMemberIds() {
        return memberIds;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public void setBizorgmeetingId(String bizorgmeetingId) {
        this.bizorgmeetingId = bizorgmeetingId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public void setMemberIds(List<String> memberIds) {
        this.memberIds = memberIds;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
