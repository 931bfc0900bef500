/*
 * Sends a single comment ID to ApiService.commentDelete. The caller sets commentId before the
 * request runs, and getFlowable hands object2Map(this) to the Retrofit proxy built from
 * ApiService.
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
public class CommentDeleteApi extends IxvetorApi {

    private String commentId;

    public CommentDeleteApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Retrofit.create builds a new ApiService proxy on every call.
        return retrofit.create(ApiService.class).commentDelete(object2Map(this));
    }

}
