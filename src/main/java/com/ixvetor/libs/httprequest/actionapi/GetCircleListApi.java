/*
 * Request for ApiService.getCircleList with areaId, lastId, pageSize and pageType. All are Strings
 * set through setters. getFlowable turns the object into a map with object2Map and returns the
 * Retrofit Flowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetCircleListApi extends IxvetorApi {

    /**
     * areaId is this class's own field, reached through the overridden getAreaId and setAreaId.
     */
    private String areaId;
    private String lastId;
    private String pageSize;
    private String pageType;
    public GetCircleListApi(Subscriber subscriber, Object rxObject) {
        super(subscriber,rxObject);
    }

    /**
     * Overrides IxvetorApi's getAreaId, so base-class callers read this class's areaId.
     */
    @Override
    public String getAreaId() {
        return areaId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getCircleList(object2Map(this));
    }

    public String getLastId() {
        return lastId;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPageType() {
        return pageType;
    }

    @Override
    public void setAreaId(String areaId) {
        // Paired with the getAreaId override, so a value stored through this setter is the one the
        // getter returns.
        this.areaId = areaId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    /**
     * pageSize is a String, so a size of 10 is passed as "10".
     */
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
