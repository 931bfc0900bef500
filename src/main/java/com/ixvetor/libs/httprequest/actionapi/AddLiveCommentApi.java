/*
 * Posts a comment on a live video: liveId, commentContent and videoCommentType go through
 * object2Map on this instance to ApiService's addLiveComment endpoint.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class AddLiveCommentApi extends IxvetorApi {
    public AddLiveCommentApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }
    /*** 直播视频id*/
    private String liveId;
    /*** 评论内容*/
    private String commentContent;
    /*** 评论类型，默认0*/
    private String videoCommentType="0";

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getVideoCommentType() {
        return videoCommentType;
    }

    /**
     * Overwrites the initial "0"; passing null replaces it with null rather than restoring the
     * default.
     */
    public void setVideoCommentType(String videoCommentType) {
        this.videoCommentType = videoCommentType;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addLiveComment(object2Map(this));
    }
}
