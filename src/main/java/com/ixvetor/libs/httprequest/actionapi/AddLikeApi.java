/*
 * Adds a member of interest: getFlowable builds a two-entry map by hand, with keys prefixed
 * "memberlike.", and passes it through filterMap to ApiService's addLike endpoint instead of using
 * object2Map.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 添加感兴趣会员
 */
public class AddLikeApi extends IxvetorApi {
    public AddLikeApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    /*** 会员id*/
    private String memberId;
    /*** 感兴趣会员id*/
    private String likeMemberId;

    public void setLikeMemberId(String likeMemberId) {
        this.likeMemberId = likeMemberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getLikeMemberId() {
        return likeMemberId;
    }

    public String getMemberId() {
        return memberId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // For memberId "7" and likeMemberId "9", the map before filterMap is
        // {memberlike.memberId=7, memberlike.likeMemberId=9}; the prefix is part of each key, not
        // a nested object.
        Map<String, String> params = new HashMap<>();
        params.put("memberlike.memberId", memberId);
        params.put("memberlike.likeMemberId", likeMemberId);
        return retrofit.create(ApiService.class).addLike(filterMap(params));
    }
}
