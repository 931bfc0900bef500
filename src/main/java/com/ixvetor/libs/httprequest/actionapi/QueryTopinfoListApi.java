/*
 * Asks for a page of headline info, with dataType giving the refresh direction and lastId the
 * paging anchor. getFlowable sends both as a map to ApiService.queryTopinfoList.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 查询头条信息列表接口
 */
public class QueryTopinfoListApi extends IxvetorApi {
    //刷新数据类1 down 其他 up
    private String dataType;
    //首次空值 刷新传最后一条数据的lastId
    private String lastId;

    public QueryTopinfoListApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    public String getDataType() {
        return dataType;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryTopinfoList(object2Map(this));
    }

    public String getLastId() {
        return lastId;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /**
     * getFlowable reads this field each time it runs, so a value set later is picked up by the
     * next call.
     */
    public void setLastId(String lastId) {
        this.lastId = lastId;
    }
}
