/*
 * Request object for making organisation members administrators (成员配置管理员). The caller sets
 * bizorgId, bizType and the member id list, then calls getFlowable. getFlowable sends
 * object2Map(this) together with memberIdList as a separate argument to ApiService.setAdmin.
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
 * 成员配置管理员
 */
public class SetAdminApi extends IxvetorApi{
    public SetAdminApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    private String bizorgId, bizType;
    /**
     * fastjson is told not to serialize this list, and the list travels to setAdmin as its own
     * argument next to the map.
     */
    @JSONField(serialize = false) private List<String> memberIdList;

    public String getBizorgId() {
        return bizorgId;
    }

    public void setBizorgId(String bizorgId) {
        this.bizorgId = bizorgId;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public List<String> getMemberIdList() {
        return memberIdList;
    }

    public void setMemberIdList(List<String> memberIdList) {
        this.memberIdList = memberIdList;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The list is passed by reference. If the caller changes it before the request is built,
        // the change is carried along, and a null list is passed unchanged.
        return retrofit.create(ApiService.class).setAdmin(object2Map(this), memberIdList);
    }
}
