/*
 * Deletes jobs of a company. bizorgId goes into the map built by object2Map, while the job id list
 * is passed to ApiService.removeJob as a separate second argument.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 删除职位接口
 */
public class RemoveJobApi extends IxvetorApi {
    //企业id
    private String bizorgId;
    //职位id
    @JSONField(serialize = false)
    private List<String> jobIdList;

    public RemoveJobApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getBizorgId() {
        return bizorgId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The @JSONField(serialize = false) mark keeps jobIdList out of fastjson serialization, so
        // the list travels only as removeJob's own argument. A null list is passed on as it is.
        return retrofit.create(ApiService.class).removeJob(object2Map(this),jobIdList);
    }

    public List<String> getJobIdList() {
        return jobIdList;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public void setJobIdList(List<String> jobIdList) {
        this.jobIdList = jobIdList;
    }
}
