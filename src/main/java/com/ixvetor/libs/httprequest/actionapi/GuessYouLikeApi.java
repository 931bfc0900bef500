/*
 * Pages through ApiService.getGuessYouLike results. current and size are set by the caller, then
 * getFlowable sends object2Map of this object.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GuessYouLikeApi extends IxvetorApi {
    /**
     * A String rather than a number, so nothing stops a non-numeric or negative value. It stays
     * null until set.
     */
    private String current;
    /**
     * Also unchecked text: values such as empty or zero are stored as given.
     */
    private String size;


    public GuessYouLikeApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getCurrent() {
        return current;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Both paging fields are read through object2Map when this runs, so update them before
        // each call for the next page.
        return retrofit.create(ApiService.class).getGuessYouLike(object2Map(this));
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
