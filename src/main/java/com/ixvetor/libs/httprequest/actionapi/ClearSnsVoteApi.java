/*
 * Clears life-share likes: the caller sets lastClearDate, then getFlowable passes this object
 * through object2Map to ApiService.clearLifeSharePraise.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/*清理生活分享点赞*/
public class ClearSnsVoteApi  extends IxvetorApi {

    private String lastClearDate ;

    public ClearSnsVoteApi(Subscriber subscriber, Object view) {
        super(subscriber, view);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // This call is routed to clearLifeSharePraise, so any change to like-clearing belongs in
        // that ApiService method, not here.
        return retrofit.create(ApiService.class).clearLifeSharePraise(object2Map(this));
    }

    public String getLastClearDate() {
        return lastClearDate;
    }

    public void setLastClearDate(String lastClearDate) {
        this.lastClearDate = lastClearDate;
    }
}
