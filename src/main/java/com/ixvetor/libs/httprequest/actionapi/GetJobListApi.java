/*
 * Request for the job list of one business organisation, identified by bizorgId, which getFlowable
 * sends through object2Map(this) to ApiService.getJobList.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetJobListApi extends IxvetorApi{

    /**
     * The constructor leaves this null; set it through setBizorgId before the request is built.
     */
    private String bizorgId;

    public GetJobListApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getBizorgId() {
        return bizorgId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getJobList(object2Map(this));
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }
}
