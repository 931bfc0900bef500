/*
 * Request object for saving organisation job levels (保存圈子职务级别). It carries one bizorgId and a list
 * of job ids. getFlowable sends object2Map(this) to ApiService.saveJobLevel and passes the id list
 * as a second argument.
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
 * 保存圈子职务级别
 */
public class SaveJobLevelApi extends IxvetorApi{

    public SaveJobLevelApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    private String bizorgId;
    /**
     * fastjson is told not to serialize this list, and the list reaches saveJobLevel as its own
     * argument.
     */
    @JSONField(serialize = false) private List<String> jobIdList;

    public String getBizorgId() {
        return bizorgId;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public List<String> getJobIdList() {
        return jobIdList;
    }

    public void setJobIdList(List<String> jobIdList) {
        this.jobIdList = jobIdList;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The order of jobIdList is not changed here, and a null list is passed unchanged.
        return retrofit.create(ApiService.class).saveJobLevel(object2Map(this), jobIdList);
    }
}
