/*
 * Request for an app file URL with one appKey field; callers set it before getFlowable passes this
 * instance through object2Map to ApiService.getAppFileUrl.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetFileUrlApi extends IxvetorApi{

    /**
     * Null until setAppKey is called, because the constructor leaves it unset.
     */
    private String appKey;

    public GetFileUrlApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }


    public String getAppKey() {
        return appKey;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return  retrofit.create(ApiService.class).getAppFileUrl(object2Map(this));
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
