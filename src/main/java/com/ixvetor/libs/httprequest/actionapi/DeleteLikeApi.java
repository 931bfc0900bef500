/*
 * Cancels a like between two members. It builds its own request map rather than using
 * object2Map(this), so the keys carry a memberlike. prefix that the field names lack.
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
 * 取消点赞
 */
public class DeleteLikeApi extends IxvetorApi {

    private String memberId;
    private String likeMemberId;


    public DeleteLikeApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getLikeMemberId() {
        return likeMemberId;
    }

    public void setLikeMemberId(String likeMemberId) {
        this.likeMemberId = likeMemberId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Keys are written by hand: memberId goes under memberlike.memberId and likeMemberId under
        // memberlike.likeMemberId. A field left unset puts a null value into the HashMap, which
        // then passes through filterMap before DeleteLike is called.
        Map<String, String> map = new HashMap<>();
        map.put("memberlike.memberId", memberId);
        map.put("memberlike.likeMemberId", likeMemberId);
        return retrofit.create(ApiService.class).DeleteLike(filterMap(map));
    }
}
