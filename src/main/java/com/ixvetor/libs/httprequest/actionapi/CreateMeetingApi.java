/*
 * Builds a create-meeting request: name, introduction, start and end time, address and
 * organisation ID are set as strings and sent through object2Map(this). The member ID list travels
 * separately as the second argument of ApiService.createMeeting. Times are plain strings, so their
 * format is whatever the caller supplies.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 用途：
 * 创建会议结构体
 */
public class CreateMeetingApi extends IxvetorApi {
    private String meetingName;
    private String introduce;
    private String startTime;
    private String endTime;
    private String address;
    private String bizorgId;
    /**
     * Excluded from fastjson serialization so the list is not folded into the map. getFlowable
     * passes memberIds on its own instead, and it is still null if setMemberIds was never called.
     */
    @JSONField(serialize = false)
    private List<String> memberIds;

    public CreateMeetingApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getMeetingName() {
        return meetingName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAddress() {
        return address;
    }

    public String getBizorgId() {
        return bizorgId;
    }

    public List<String> getMemberIds() {
        return memberIds;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public void setMemberIds(List<String> memberIds) {
        this.memberIds = memberIds;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Both arguments are read from this object at call time, so every setter must run before
        // getFlowable.
        return retrofit.create(ApiService.class).createMeeting(object2Map(this), memberIds);
    }

}
