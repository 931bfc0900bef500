package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Removes the listed reading records.
 */
public class ReadRecordDelApi extends IxvetorApi {
    private List<String> ids;

    public ReadRecordDelApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).readRecordDel(object2Map(this));
    }
}
