/*
 * Sends the text in commentContent together with the member id to ApiService.addFeedBack. Both
 * values reach the request only through the map object2Map builds from this instance, so set them
 * before getFlowable runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * @des 意见反馈接口
 */
public class FeedBackApi extends IxvetorApi {

    private String commentContent;
    private String memberId;

    public FeedBackApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getCommentContent() {
        return commentContent;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addFeedBack(object2Map(this));
    }

    public String getMemberId() {
        return memberId;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
