/*
 * Request object for searching services by keyword (使用关键字查询服务列表). It holds an area id, keyword,
 * last service id, service type id and two preset flags. getAreaId and setAreaId are overridden so
 * that the area id lives in a field declared here. getFlowable sends object2Map(this) to
 * ApiService.queryServiceByKeyword.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 使用关键字查询服务列表
 */
public class SearchServicetApi extends IxvetorApi{
    public SearchServicetApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    /**
     * isApp starts as "1" and siteType as "0", so both hold a value on every request unless a
     * caller overwrites them. areaId, keyword, lastServiceId and serviceTypeId stay null until
     * they are set.
     */
    private String areaId, keyword, lastServiceId, serviceTypeId, isApp = "1", siteType = "0";

    /**
     * Overrides the IxvetorApi accessor so reads and writes use this class's own areaId field rather
     * than the base one.
     */
    @Override
    public String getAreaId() {
        return areaId;
    }

    @Override
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLastServiceId() {
        return lastServiceId;
    }

    public void setLastServiceId(String lastServiceId) {
        this.lastServiceId = lastServiceId;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public String getIsApp() {
        return isApp;
    }

    public void setIsApp(String isApp) {
        this.isApp = isApp;
    }

    public String getSiteType() {
        return siteType;
    }

    public void setSiteType(String siteType) {
        this.siteType = siteType;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // All six strings reach queryServiceByKeyword only through the map built by object2Map. No
        // argument is passed separately.
        return retrofit.create(ApiService.class).queryServiceByKeyword(object2Map(this));
    }
}
