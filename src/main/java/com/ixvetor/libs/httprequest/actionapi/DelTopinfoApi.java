/*
 * Deletes one frequently used info entry. The caller sets topInfoId, then getFlowable passes
 * object2Map(this) to ApiService.delTopinfo through a new Retrofit proxy.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 用途：
 * 删除常用信息
 */
public class DelTopinfoApi extends IxvetorApi {

    /**
     * Null until setTopInfoId runs, and it is not validated before sending.
     */
    private String topInfoId;

    public DelTopinfoApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getTopInfoId() {
        return topInfoId;
    }

    public void setTopInfoId(String topInfoId) {
        this.topInfoId = topInfoId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).delTopinfo(object2Map(this));
    }

}
