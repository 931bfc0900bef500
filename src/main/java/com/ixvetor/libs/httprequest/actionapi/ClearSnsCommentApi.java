/*
 * Clears life-share comments: the caller sets lastClearDate, then getFlowable passes this object
 * through object2Map to ApiService.clearLifeShareComment.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/* 清理生活分享评论 */
public class ClearSnsCommentApi extends IxvetorApi {

    //最后清空时间
    private String lastClearDate;

    public ClearSnsCommentApi(Subscriber subscriber, Object view) {
        super(subscriber, view);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Calls clearLifeShareComment with this object, and lastClearDate is passed as given, or
        // as null if it was never set.
        return retrofit.create(ApiService.class).clearLifeShareComment(object2Map(this));
    }

    public String getLastClearDate() {
        return lastClearDate;
    }

    public void setLastClearDate(String lastClearDate) {
        this.lastClearDate = lastClearDate;
    }
}
