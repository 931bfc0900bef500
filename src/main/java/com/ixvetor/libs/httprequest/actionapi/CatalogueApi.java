/*
 * Paged catalogue request for a book: bookId, current and size are held as strings, and
 * getFlowable passes this object through object2Map to ApiService.bookIndexPage.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

//书本 目录
public class CatalogueApi extends IxvetorApi {
    private String bookId ;
    /**
     * The paging values are stored as String rather than as numbers, so no numeric range check
     * happens here; any text, including null, is accepted.
     */
    private String current ;
    private String size ;

    public CatalogueApi(Subscriber subscriber, Object view) {
        super(subscriber, view);
    }

    public String getBookId() {
        return bookId;
    }

    public String getCurrent() {
        return current;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Each call builds a fresh ApiService implementation from the given Retrofit and returns
        // its Flowable.
        return retrofit.create(ApiService.class).bookIndexPage(object2Map(this));
    }

    public String getSize() {
        return size;
    }


    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
