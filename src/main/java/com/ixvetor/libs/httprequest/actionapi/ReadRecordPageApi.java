/*
 * Pages through saved reading records. current picks the page and size sets the number of records
 * per page, and getFlowable sends both as a map to ApiService.readRecordPage.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 查询阅读记录接口
 */
public class ReadRecordPageApi extends IxvetorApi {
    //查询页数
    private String current;
    //每页数量
    private String size;

    public ReadRecordPageApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getCurrent() {
        return current;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).readRecordPage(object2Map(this));
    }

    public String getSize() {
        return size;
    }

    /**
     * Passed as a String; for example setCurrent("2") with setSize("10") asks for the page
     * numbered 2 with ten items per page.
     */
    public void setCurrent(String current) {
        this.current = current;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
