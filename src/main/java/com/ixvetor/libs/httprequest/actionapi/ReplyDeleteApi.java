/*
 * Deletes one comment by its reply id, which getFlowable sends as a map through
 * ApiService.replyDelete.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 评论删除
 */
public class ReplyDeleteApi extends IxvetorApi {
    //评论ID
    private String replyId;

    /**
     * Only forwards to IxvetorApi; no progress or cache flag is set.
     */
    public ReplyDeleteApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Each call builds a new ApiService proxy from the given Retrofit and reads replyId at
        // that moment.
        return retrofit.create(ApiService.class).replyDelete(object2Map(this));
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }
}
