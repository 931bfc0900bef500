/*
 * Pages through ApiService.guessYouLikeMore using the same current and size pair as the other
 * recommendation request, with separate fields and no shared state between the two.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GuessYouLikeMore extends IxvetorApi {
    /**
     * Held as text and null until setCurrent is called. No range or numeric check is applied.
     */
    private String current;
    private String size;

    public GuessYouLikeMore(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getCurrent() {
        return current;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Set current and size first, because the map is taken from this object's state at the
        // moment of the call.
        return retrofit.create(ApiService.class).guessYouLikeMore(object2Map(this));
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
