package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Follows the listed top headline accounts in one request.
 */
public class AddTopHrttIdListApi extends IxvetorApi {
    /** Sent as its own form field; having no getter, it stays out of object2Map. */
    private List<String> list;

    public AddTopHrttIdListApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addList(object2Map(this), list);
    }
}
