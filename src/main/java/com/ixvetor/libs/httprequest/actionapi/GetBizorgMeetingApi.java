/*
 * Wraps a call to ApiService.getBizorgMeeting. bizorgId, bizorgmeetingId and meetingStatus are
 * plain String fields set through setters. getFlowable turns this object into a map with
 * object2Map and returns the Retrofit Flowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetBizorgMeetingApi extends IxvetorApi {

    private String bizorgId;
    private String bizorgmeetingId;
    private String meetingStatus;

    public GetBizorgMeetingApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getBizorgId() {
        return bizorgId;
    }

    public String getBizorgmeetingId() {
        return bizorgmeetingId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // object2Map is evaluated now, so values set after this call are not part of the returned
        // request.
        return retrofit.create(ApiService.class).getBizorgMeeting(object2Map(this));
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public void setBizorgmeetingId(String bizorgmeetingId) {
        this.bizorgmeetingId = bizorgmeetingId;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }
}
