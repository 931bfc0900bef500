/*
 * Request for the followed-content list, holding paging and filter strings that callers fill
 * through the setters. getFlowable then hands this instance to object2Map and passes the result on
 * to ApiService.getFollowInfoList. Every field is a String and starts null, since the constructor
 * only forwards to IxvetorApi.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * @ClassName: GetFollowInfoListApi
 * @description: 关注列表的获取
 */
public class GetFollowInfoListApi extends IxvetorApi {
    public GetFollowInfoListApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }
    private String isFollowList;
    private String  lastId;
    /** 浏览集合字符串拼接（用“,”分割可多条）*/
    private String removeInfoIdList;
    /**更新的日期*/
    private String isAddFollowDate;

    public String getIsFollowList() {
        return isFollowList;
    }

    public String getLastId() {
        return lastId;
    }

    public String getRemoveInfoIdList() {
        return removeInfoIdList;
    }

    public String getIsAddFollowDate() {
        return isAddFollowDate;
    }

    public void setIsFollowList(String isFollowList) {
        this.isFollowList = isFollowList;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setRemoveInfoIdList(String removeInfoIdList) {
        this.removeInfoIdList = removeInfoIdList;
    }

    public void setIsAddFollowDate(String isAddFollowDate) {
        this.isAddFollowDate = isAddFollowDate;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
          // None of the four fields has a default or a check, so any setter left unused keeps its
          // field null when the instance goes to object2Map.
          return retrofit.create(ApiService.class).getFollowInfoList(object2Map(this));
    }
}
