/*
 * Deletes one custom info entry. The caller sets customInfoId, and getFlowable sends
 * object2Map(this) to ApiService.del_custominfo.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 用途：
 * 参数类
 */
public class DelcustominfoApi extends IxvetorApi {

    private String customInfoId;

    public DelcustominfoApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
        // Turns on the base class's progress flag as soon as the request object is built.
        setShowProgress(true);
    }

    public String getCustomInfoId() {
        return customInfoId;
    }

    public void setCustomInfoId(String customInfoId) {
        this.customInfoId = customInfoId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).del_custominfo(object2Map(this));
    }

}
