/*
 * Queries the TopHrtt information list for a TopHrtt id and an information-centre id, both set by
 * the caller and sent through the map built from this object.
 */
package com.ixvetor.libs.httprequest.actionapi;

import app.subscriber.Subscriber;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class ArticleApi extends IxvetorApi {

    private String topHrttId;
    private String infoCentreId;


    public ArticleApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    public String getTopHrttId() {
        return topHrttId;
    }

    public void setTopHrttId(String topHrttId) {
        this.topHrttId = topHrttId;
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // Both ids travel inside the single map argument rather than as separate parameters, and a
        // new ApiService proxy is created from the Retrofit on each call.
        return retrofit.create(ApiService.class).information_queryTopHrttInfoList(object2Map(this));
    }
}
