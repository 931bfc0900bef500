/*
 * Request for ApiService.getCalendar with two parameters, areaId and date. getFlowable converts
 * this object with object2Map and returns the Retrofit Flowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetCalendarApi extends IxvetorApi {
    /**
     * areaId shadows the base class's area id storage. The getAreaId and setAreaId overrides both
     * use this field.
     */
    private String areaId;
    private String date;

    public GetCalendarApi(Subscriber subscriber, Object rxObject) {
        super(subscriber,rxObject);
    }

    /**
     * Overrides IxvetorApi's getAreaId, so base-class callers read this class's areaId field.
     */
    @Override
    public String getAreaId() {
        return areaId;
    }

    public String getDate() {
        return date;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getCalendar(object2Map(this));
    }

    @Override
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    /**
     * date is a plain String. No format is checked here before object2Map reads it.
     */
    public void setDate(String date) {
        this.date = date;
    }
}
