/*
 * Closes the comments on a video: the caller sets liveVideoId, then getFlowable passes this object
 * through object2Map to ApiService.closeComment.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

//关闭视频评论
public class CloseCommentApi extends IxvetorApi {

    /**
     * liveVideoId is null until setLiveVideoId is called.
     */
    private String liveVideoId ;

    public CloseCommentApi(Subscriber subscriber, Object view) {
        super(subscriber, view);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // A new ApiService implementation is created from the given Retrofit on each call.
        return retrofit.create(ApiService.class).closeComment(object2Map(this));
    }

    public String getLiveVideoId() {
        return liveVideoId;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }
}
