/*
 * Posts a comment on a cloud material, or a reply to an existing comment. lscommentContent holds
 * the text and lscommentId the target, and getFlowable sends both as a map to
 * ApiService.reviewCommentsNew.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 云资料评论
 */
public class ReviewCommentsNewApi extends IxvetorApi {
    //评论内容
    private String lscommentContent;
    //被评论id（云资料id或评论id）
    private String lscommentId;

    /**
     * This constructor only forwards to IxvetorApi and sets neither the progress flag nor the
     * cache flag.
     */
    public ReviewCommentsNewApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).reviewCommentsNew(object2Map(this));
    }

    public String getLscommentContent() {
        return lscommentContent;
    }

    public String getLscommentId() {
        return lscommentId;
    }

    public void setLscommentContent(String lscommentContent) {
        this.lscommentContent = lscommentContent;
    }

    public void setLscommentId(String lscommentId) {
        this.lscommentId = lscommentId;
    }
}
