/*
 * Records where the user is in a piece of content: the content id, the index, the per-type index,
 * the page count and the current page. The caller fills these through the setters, then
 * getFlowable maps this object with object2Map and passes it to ApiService.readRecord.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 记录阅读记录接口
 */
public class ReadRecordApi extends IxvetorApi {
    //当前阅读的内容id
    private String bookId;
    //当前阅读的内容index
    private String indexId;
    //各类型index
    private String indexNum;
    //总页数
    private String pageCount;
    //当前阅读页码
    private String pageNum;

    /**
     * Only forwards to IxvetorApi; no progress or cache flag is set, so the record call runs without
     * either.
     */
    public ReadRecordApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getBookId() {
        return bookId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).readRecord(object2Map(this));
    }

    public String getIndexId() {
        return indexId;
    }

    public String getIndexNum() {
        return indexNum;
    }

    public String getPageCount() {
        return pageCount;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setIndexId(String indexId) {
        this.indexId = indexId;
    }

    public void setIndexNum(String indexNum) {
        this.indexNum = indexNum;
    }

    /**
     * Page values are Strings, so the caller converts numbers; for example page 3 of 120 becomes
     * setPageNum("3") and setPageCount("120"). Nothing here ties pageNum to pageCount.
     */
    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }
}
