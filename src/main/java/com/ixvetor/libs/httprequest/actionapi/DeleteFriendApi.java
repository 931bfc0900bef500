/*
 * Removes a friend by ID. The caller sets friendId, and getFlowable hands object2Map(this) to
 * ApiService.deleteFriend.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 用途：
 * 参数类
 */
public class DeleteFriendApi extends IxvetorApi {

    private String friendId;

    public DeleteFriendApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
        // Turns on the base class's progress flag for this request at construction time.
        setShowProgress(true);
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).deleteFriend(object2Map(this));
    }

}
