/*
 * Request for ApiService.bookShelfPage. The caller sets current and size, and getFlowable hands
 * the object to object2Map and returns the Retrofit Flowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetBookShelfPageApi extends IxvetorApi {

    /**
     * current and size are Strings, so numeric page values must be passed as text, for example "1"
     * and "20".
     */
    private String current;
    private String size;

    public GetBookShelfPageApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getCurrent() {
        return current;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The map comes from object2Map at this call, so both setters must run first.
        return retrofit.create(ApiService.class).bookShelfPage(object2Map(this));
    }

    public String getSize() {
        return size;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
