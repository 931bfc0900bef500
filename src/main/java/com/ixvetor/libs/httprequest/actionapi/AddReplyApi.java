/*
 * Posts a reply to a comment: the caller sets commentId, commentContent and parentReplyId, and the
 * whole instance is mapped by object2Map for ApiService's addReply endpoint.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class AddReplyApi extends IxvetorApi {
    public AddReplyApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    /*** 评论id*/
    private String commentId;
    /*** 回复内容*/
    private String commentContent;
    /*** 父级回复Id*/
    private String parentReplyId;

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    /**
     * No default is given, so a reply that never calls this has a null parentReplyId when
     * getFlowable builds the request.
     */
    public void setParentReplyId(String parentReplyId) {
        this.parentReplyId = parentReplyId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getParentReplyId() {
        return parentReplyId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addReply(object2Map(this));
    }
}
