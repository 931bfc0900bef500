/*
 * Request that reports an effective video browse for one readId; getFlowable passes
 * object2Map(this) to ApiService.browseVideoEffectively on a service created from the given
 * Retrofit.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BrowseVideoEffectivelyApi extends IxvetorApi {
    /**
     * readId stays null until setReadId runs, and nothing here checks it.
     */
    private String readId;

    public BrowseVideoEffectivelyApi(Subscriber observer, Object rxObject) {
        super(observer, rxObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).browseVideoEffectively(object2Map(this));
    }

    public String getReadId() {
        return readId;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }
}
