/*
 * Request object for saving an organisation job (新增圈子职位). The caller fills bizorgId, bizorgjobId,
 * jobLevel, jobName and a member id list through the setters, then calls getFlowable with a
 * Retrofit instance. getFlowable turns this object into a parameter map with object2Map and passes
 * that map to ApiService.saveJob. The member list goes to saveJob as a separate second argument.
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
 * 新增圈子职位
 */
public class SaveJobApi extends IxvetorApi{

    public SaveJobApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    private String bizorgId,bizorgjobId,jobLevel,jobName;
    @JSONField(serialize = false) private List<String> memberIdList;

    public String getBizorgId() {
        return bizorgId;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public String getBizorgjobId() {
        return bizorgjobId;
    }

    public void setBizorgjobId(String bizorgjobId) {
        this.bizorgjobId = bizorgjobId;
    }

    public String getJobLevel() {
        return jobLevel;
    }

    public void setJobLevel(String jobLevel) {
        this.jobLevel = jobLevel;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public List<String> getMemberIdList() {
        return memberIdList;
    }

    public void setMemberIdList(List<String> memberIdList) {
        this.memberIdList = memberIdList;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // retrofit.create builds a new ApiService proxy on each call. Nothing here checks that the
        // setters ran, so unset strings and a null memberIdList are passed as they are.
        return retrofit.create(ApiService.class).saveJob(object2Map(this), memberIdList);
    }
}
