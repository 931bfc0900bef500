/*
 * Request object for ApiService.getMeetingDetail carrying one meeting identifier. getFlowable
 * converts this instance with object2Map and sends the map to that endpoint.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: 炼生意-快捷扫码加入，获取活动信息
 */

public class GetMeetingDetailtApi extends IxvetorApi {

    private String bizorgmeetingId;

    public String getBizorgmeetingId() {
        return bizorgmeetingId;
    }

    public void setBizorgmeetingId(String bizorgmeetingId) {
        this.bizorgmeetingId = bizorgmeetingId;
    }

    public GetMeetingDetailtApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    /**
     * Set bizorgmeetingId before calling, because this instance is handed to object2Map only here.
     */
    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getMeetingDetail(object2Map(this));
    }
}
