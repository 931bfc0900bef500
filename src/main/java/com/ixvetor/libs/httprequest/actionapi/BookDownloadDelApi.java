/*
 * Request that removes download records. The ids list is this object's only field of its own.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Removes download records of the listed books.
 */
public class BookDownloadDelApi extends IxvetorApi {
    private List<String> ids;

    public BookDownloadDelApi(Subscriber subscriber, Object rxObject) {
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
        // The list goes out inside object2Map(this), not as a separate argument, so its encoding
        // is whatever that map gives it.
        return retrofit.create(ApiService.class).bookDownloadDel(object2Map(this));
    }
}
