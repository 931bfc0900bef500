/*
 * Requests information subtypes through ApiService.querySubinformationtypeList, passing the map
 * that object2Map builds from this object. infoTypeId is the only field. The constructor calls
 * setShowProgress(true), so every instance starts with that flag set.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 资讯类型列表查询
 */
public class QuerySubinformationtypeListApi extends IxvetorApi {

    private String infoTypeId;

    public QuerySubinformationtypeListApi(Subscriber mSubscriber, Object mObject) {
        super(mSubscriber, mObject);
        setShowProgress(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).querySubinformationtypeList(object2Map(this));
    }

    public String getInfoTypeId() {
        return this.infoTypeId;
    }

    public void setInfoTypeId(String infoTypeId) {
        this.infoTypeId = infoTypeId;
    }
}
