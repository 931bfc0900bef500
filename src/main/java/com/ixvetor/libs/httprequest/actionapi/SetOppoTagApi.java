/*
 * Request object for setting OPPO push tags (设置OPPO标签). Unlike the other classes here, getFlowable
 * does not call object2Map. It builds a one-entry map holding registration_id, runs it through
 * filterMap, and passes the tag list to ApiService.setOppoTag as a separate argument.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 设置OPPO标签
 */
public class SetOppoTagApi extends IxvetorApi {
    public SetOppoTagApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    /**
     * fastjson is told not to serialize this list, and setOppoTag receives it as its own argument.
     */
    @JSONField(serialize = false) private List<String> oppoTags;
    private String registration_id;

    public List<String> getOppoTags() {
        return oppoTags;
    }

    public void setOppoTags(List<String> oppoTags) {
        this.oppoTags = oppoTags;
    }

    public String getRegistration_id() {
        return registration_id;
    }

    public void setRegistration_id(String registration_id) {
        this.registration_id = registration_id;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The map is built by hand, so it holds only registration_id and none of the values
        // object2Map would draw from the base. HashMap accepts a null value, so the entry is added
        // even when registration_id was never set.
        Map map = new HashMap();
        map.put("registration_id", registration_id);
        // filterMap receives the map, so whatever it does to entries applies to registration_id
        // before the call. oppoTags is passed unchanged, including when it is null.
        return retrofit.create(ApiService.class).setOppoTag(filterMap(map), oppoTags);
    }
}
