/*
 * Describes a cancellation request: the caller sets andoridChannelId and code, then getFlowable
 * passes this whole object through object2Map and sends the result to ApiService.cancellation.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

//注销用户

public class CancellationApi extends IxvetorApi {
    /**
     * Stays null until setAndoridChannelId is called, because no default value is assigned.
     */
    private String andoridChannelId;

    private String code;

    public CancellationApi(Subscriber subscriber, Object view) {
        super(subscriber, view);
    }

    public String getAndoridChannelId() {
        return andoridChannelId;
    }

    public String getCode() {
        return code;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // A new ApiService implementation is created from the supplied Retrofit on every call.
        return retrofit.create(ApiService.class).cancellation(object2Map(this));
    }

    public void setAndoridChannelId(String andoridChannelId) {
        this.andoridChannelId = andoridChannelId;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
