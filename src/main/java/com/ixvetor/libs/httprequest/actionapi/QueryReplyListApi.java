/*
 * Requests the comment and reply list through ApiService.replyList, passing the map that
 * object2Map builds from this object. The caller sets the two fields, commentId and lastId. This
 * class leaves them unchanged and keeps no state between requests.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 功能描述：评论/回复列表
 */
public class QueryReplyListApi extends IxvetorApi {

    private String commentId;
    private String lastId;

    public QueryReplyListApi(Subscriber mSubscriber, Object mObject) {
        super(mSubscriber, mObject);
    }

    public String getCommentId() {
        return this.commentId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).replyList(object2Map(this));
    }

    public String getLastId() {
        return this.lastId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }
}
