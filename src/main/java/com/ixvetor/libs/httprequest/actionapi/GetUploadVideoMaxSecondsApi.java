package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * The longest video that may be uploaded, in seconds.
 */
public class GetUploadVideoMaxSecondsApi extends IxvetorApi {
    private String type;

    public GetUploadVideoMaxSecondsApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getUploadVideoMaxSeconds(object2Map(this));
    }
}
