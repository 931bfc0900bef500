/*
 * Deletes a meeting. The caller sets bizorgmeetingId, and getFlowable sends object2Map(this) to
 * ApiService.deleteMeeting.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 用途：
 * 删除会议接口
 */
public class DeleteMeetingApi extends IxvetorApi {
    /**
     * Null until setBizorgmeetingId runs, and it is not checked before sending.
     */
    private String bizorgmeetingId;

    public DeleteMeetingApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getBizorgmeetingId() {
        return bizorgmeetingId;
    }

    public void setBizorgmeetingId(String bizorgmeetingId) {
        this.bizorgmeetingId = bizorgmeetingId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).deleteMeeting(object2Map(this));
    }
}
