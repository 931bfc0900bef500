/*
 * getFlowable calls ApiService.getLifeSharePraise, passing the map that object2Map builds from
 * this object, and lastId is the only field. The constructor sets no base-class flag.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class QuerySnsVoteListApi extends IxvetorApi {
    private String lastId;

    public QuerySnsVoteListApi(Subscriber mSubscriber, Object mObject) {
        super(mSubscriber, mObject);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getLifeSharePraise(object2Map(this));
    }

    public String getLastId() {
        return this.lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }
}
