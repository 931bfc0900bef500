/*
 * Clears life-share messages: the caller sets lastClearDate, and getFlowable passes this object
 * through object2Map to ApiService.clearLifeShareMsg.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

//清理生活分享数据
public class ClearLifeShareMsg  extends IxvetorApi {

    /**
     * A String with no default, so if it is never set it is null when getFlowable runs.
     */
    private String lastClearDate ;

    public ClearLifeShareMsg(Subscriber subscriber, Object view) {
        super(subscriber, view);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The date string reaches this call as given, because nothing in this class reformats it.
        return retrofit.create(ApiService.class).clearLifeShareMsg(object2Map(this));
    }

    public String getLastClearDate() {
        return lastClearDate;
    }

    public void setLastClearDate(String lastClearDate) {
        this.lastClearDate = lastClearDate;
    }
}
