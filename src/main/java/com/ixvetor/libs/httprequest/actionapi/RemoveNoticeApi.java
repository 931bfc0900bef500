/*
 * Deletes a company notice. The caller sets bizorgId and cnId, and getFlowable sends them as a map
 * to ApiService.removeNotice.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 通知删除
 */
public class RemoveNoticeApi extends IxvetorApi {
    //企业id
    private String bizorgId;
    //公告id
    private String cnId;

    /**
     * Only forwards to IxvetorApi; no progress or cache flag is set.
     */
    public RemoveNoticeApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getBizorgId() {
        return bizorgId;
    }

    public String getCnId() {
        return cnId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Both ids are read at this point, and an unset one is still null when this object is
        // passed to object2Map.
        return retrofit.create(ApiService.class).removeNotice(object2Map(this));
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public void setCnId(String cnId) {
        this.cnId = cnId;
    }
}
