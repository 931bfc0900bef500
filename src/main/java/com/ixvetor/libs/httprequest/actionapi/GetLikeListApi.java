/*
 * Request for a member's like list. Unlike the other requests here, it builds its own parameter
 * map instead of using object2Map, then passes that map through filterMap to
 * ApiService.getLikeList.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetLikeListApi extends IxvetorApi{

    private String memberId;

    public GetLikeListApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        Map map=new HashMap();
        // This is the map's only entry, so memberId is the only field of this instance placed in
        // it, under the dotted key shown.
        map.put("memberlike.memberId",memberId);
        return retrofit.create(ApiService.class).getLikeList(filterMap(map));
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
