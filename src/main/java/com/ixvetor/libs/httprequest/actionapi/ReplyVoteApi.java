/*
 * Likes or unlikes a comment. operFlag selects the action and replyId the comment, and getFlowable
 * sends both as a map to ApiService.replyVote.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 评论点赞
 */
public class ReplyVoteApi extends IxvetorApi {
    //标识符 0 取消点赞 1 点赞
    private String operFlag;
    //评论id
    private String replyId;

    public ReplyVoteApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).replyVote(object2Map(this));
    }

    public String getOperFlag() {
        return operFlag;
    }

    public String getReplyId() {
        return replyId;
    }

    /**
     * Takes the flag as a String, so a like is setOperFlag("1"). Any other text is passed on
     * unchecked.
     */
    public void setOperFlag(String operFlag) {
        this.operFlag = operFlag;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }
}
