package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Function: APP首页屏幕滚动图和图标配置
 */

public class GetLoopInfoApi extends IxvetorApi {

    private String areaId;

    /**
     * Overrides the base accessor pair, so reads and writes through a IxvetorApi reference use this
     * class's own areaId field.
     */
    @Override
    public String getAreaId() {
        return areaId;
    }

    @Override
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public GetLoopInfoApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getLoopInfo(object2Map(this));
    }
}
