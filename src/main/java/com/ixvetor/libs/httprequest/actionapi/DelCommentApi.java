/*
 * Deletes one comment by lscommentId through ApiService.delComment. That is the same endpoint
 * CommentApi reaches when its type is typt_del_comment.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 删除评论信息
 */
public class DelCommentApi extends IxvetorApi {


    private String lscommentId;//string	评论ID

    public DelCommentApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
        // Turns on the base class's progress flag for this request, which CommentApi does not do
        // for its delete branch.
        setShowProgress(true);
    }

    public String getLscommentId() {
        return lscommentId;
    }

    public void setLscommentId(String lscommentId) {
        this.lscommentId = lscommentId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).delComment(object2Map(this));
    }
}
