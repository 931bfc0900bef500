/*
 * Sends applyId to the ApiService endpoint queryNoticeList through the map that object2Map builds
 * from this instance.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class NotifyListApi extends IxvetorApi {
    private String applyId;

    /**
     * Sets no field, so applyId stays null unless setApplyId runs before the request is built.
     */
    public NotifyListApi(Subscriber subscriber , Object object) {
        super(subscriber , object);
    }

    public String getApplyId() {
        return applyId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryNoticeList(object2Map(this));
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }
}
