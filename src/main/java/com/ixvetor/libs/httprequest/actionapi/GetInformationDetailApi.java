/*
 * Request for one news item's detail, keyed by infoCentreId and a dataType string; callers set
 * both through the setters, then getFlowable passes this instance to object2Map and the result to
 * ApiService.getInformationDetail.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * @ClassName: GetInformationDetailApi
 * @description: 获取新闻详情的接口
 */
public class GetInformationDetailApi extends IxvetorApi {
    public GetInformationDetailApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
    }
    /**新闻id*/
    private String infoCentreId;
    /**数据类型*/
    private String dataType;

    public String getDataType() {
        return dataType;
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
                    // Neither field is checked for null before the call, and both stay null if
                    // their setters were never used.
                    return retrofit.create(ApiService.class).getInformationDetail(object2Map(this));
    }
}
