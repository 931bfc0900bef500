/*
 * Submits an identity-verification request of a job type and a list of attachment image strings to
 * ApiService's addJobAuth endpoint, passing this instance through object2Map.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 提交认证申请
 */
public class AddJobAuthApi extends IxvetorApi {
    public AddJobAuthApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    /*** 附件*/
    private List<String> imageList;
    /*** 身份类型*/
    private String jobType;

    /**
     * Stores the given list object itself, so later edits to it by the caller, made before
     * getFlowable runs, become part of the request.
     */
    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getJobType() {
        return jobType;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addJobAuth(object2Map(this));
    }
}
