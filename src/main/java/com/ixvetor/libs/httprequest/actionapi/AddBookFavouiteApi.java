/*
 * Submits a set of chosen interest-topic ids in one request, passing this instance to object2Map
 * and the result to ApiService's addBookFavouite endpoint.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 添加兴趣主题
 */
public class AddBookFavouiteApi extends IxvetorApi {
    public AddBookFavouiteApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    /*** 兴趣主题id*/
    private List<String> bookTypeIds;

    /**
     * Stores the caller's list reference, so changes the caller makes to that list before
     * getFlowable runs are seen in the request.
     */
    public void setBookTypeIds(List<String> bookTypeIds) {
        this.bookTypeIds = bookTypeIds;
    }

    public List<String> getBookTypeIds() {
        return bookTypeIds;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addBookFavouite(object2Map(this));
    }
}
