/*
 * Clears info-centre comments up to a point: the caller sets lastClearDate, then getFlowable
 * passes this object through object2Map to ApiService.clearMemberInfoComment.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

//清理信息中心评论
public class ClearInfoCommentApi extends IxvetorApi {

    /**
     * Kept as a String, so the date format is whatever the caller supplies, and this class neither
     * parses nor checks it.
     */
    private String lastClearDate;

    public ClearInfoCommentApi(Subscriber subscriber, Object view) {
        super(subscriber, view);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).clearMemberInfoComment(object2Map(this));
    }

    public String getLastClearDate() {
        return lastClearDate;
    }


    public void setLastClearDate(String lastClearDate) {
        this.lastClearDate = lastClearDate;
    }
}
