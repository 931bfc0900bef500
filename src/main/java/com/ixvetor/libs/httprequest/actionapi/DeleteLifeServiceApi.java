/*
 * Covers three actions on a life service in one request class: delete, move up or move down. The
 * caller sets serviceId, moduleId and typt. getFlowable picks the ApiService method from typt and
 * sends the same object2Map(this) to each.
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
public class DeleteLifeServiceApi extends IxvetorApi {

    /**
     * These codes are compared with typt in getFlowable, but only the delete and up codes are
     * tested directly there.
     */
    public static final String TYPT_LIFE_SERVICE_DELETE = "1";//删除
    public static final String TYPT_LIFE_SERVICE_UP = "2";
    public static final String TYPT_LIFE_SERVICE_DOWN = "3";

    private String serviceId;
    private String moduleId;
    private String typt;

    public DeleteLifeServiceApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getTypt() {
        return typt;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setTypt(String typt) {
        this.typt = typt;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        if (TYPT_LIFE_SERVICE_DELETE.equals(typt)) {
            return retrofit.create(ApiService.class).DeleteLifeService(object2Map(this));
        } else if (TYPT_LIFE_SERVICE_UP.equals(typt)) {
            return retrofit.create(ApiService.class).LifeServiceUp(object2Map(this));
        } else {
            // Any typt other than "1" or "2" lands here. So "3", null or an unknown code such as
            // "4" all call LifeServiceDown.
            return retrofit.create(ApiService.class).LifeServiceDown(object2Map(this));
        }
    }

}
