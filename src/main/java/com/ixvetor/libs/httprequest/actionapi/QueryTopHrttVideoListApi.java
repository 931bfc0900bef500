/*
 * Requests the focus video list for one info centre and focus item. setInfoCentreId and
 * setTopHrttId fill the two fields, and getFlowable sends them as a map through
 * ApiService.queryTopHrttVideoList.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 焦点视频查阅接口
 */
public class QueryTopHrttVideoListApi extends IxvetorApi {
    /**
     * Neither field has a value until its setter runs, and an unset one is still null when this
     * object is passed to object2Map.
     */
    private String infoCentreId;
    private String topHrttId;

    public QueryTopHrttVideoListApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).queryTopHrttVideoList(object2Map(this));
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public String getTopHrttId() {
        return topHrttId;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    public void setTopHrttId(String topHrttId) {
        this.topHrttId = topHrttId;
    }
}
