/*
 * Clears info-centre messages: the caller sets lastClearDate, then getFlowable passes this object
 * through object2Map to ApiService.clearMemberInfoMsg.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/*清理信息中心消息*/
public class ClearNewsMsgApi extends IxvetorApi {

    /**
     * This request has the same shape as the comment-clearing one but is routed to
     * clearMemberInfoMsg instead, and the date string is not parsed here.
     */
    private String lastClearDate ;

    public ClearNewsMsgApi(Subscriber subscriber, Object view) {
        super(subscriber, view);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).clearMemberInfoMsg(object2Map(this));
    }

    public String getLastClearDate() {
        return lastClearDate;
    }

    public void setLastClearDate(String lastClearDate) {
        this.lastClearDate = lastClearDate;
    }
}
