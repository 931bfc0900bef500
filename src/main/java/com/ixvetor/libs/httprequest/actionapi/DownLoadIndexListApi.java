/*
 * Requests one page of the index list for a book. The caller sets bookId, current and size, and
 * all three are sent through object2Map(this) to ApiService.downLoadIndexList.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 用途：
 * 参数类
 */
public class DownLoadIndexListApi extends IxvetorApi {

    private String bookId;
    /**
     * current and size are strings, so these paging values are sent as text and are never parsed
     * or range-checked here. For example, current "2" with size "20" goes out unchanged.
     */
    private String current;
    private String size;

    public DownLoadIndexListApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getBookId() {
        return bookId;
    }

    public String getCurrent() {
        return current;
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

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).downLoadIndexList(object2Map(this));
    }

}
