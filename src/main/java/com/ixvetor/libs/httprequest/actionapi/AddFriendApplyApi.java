/*
 * Sends a friend request carrying the receiver's member id and a message to ApiService's addFriend
 * endpoint, mapping this instance with object2Map.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class AddFriendApplyApi extends IxvetorApi {
    public AddFriendApplyApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
        // Turned on at construction, so each friend request has the progress flag set before it is
        // sent.
        this.setShowProgress(true);
    }
    /*** 对方会员Id*/
    private String receiverId;
    /***发送消息*/
    private String message;

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addFriend(object2Map(this));
    }

    public String getMessage() {
        return message;
    }

    public String getReceiverId() {
        return receiverId;
    }
}
