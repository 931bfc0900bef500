/*
 * Sends a vote on a comment to ApiService.commentVote, with a comment ID and an operation flag
 * that the caller sets before getFlowable runs. Both values go into the request through
 * object2Map(this).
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
public class CommentVoteApi extends IxvetorApi {

    private String commentId;
    /**
     * Stored and sent as a string, and this class does not check its value; it stays null if
     * setOperFlag is never called.
     */
    private String operFlag;

    public CommentVoteApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getCommentId() {
        return commentId;
    }

    public String getOperFlag() {
        return operFlag;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setOperFlag(String operFlag) {
        this.operFlag = operFlag;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).commentVote(object2Map(this));
    }

}
