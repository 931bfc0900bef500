/*
 * Request object for a keyword search. It carries a query type, an info-centre id and a title
 * keyword, and getFlowable sends object2Map(this) to ApiService.search_keyword.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class SearchApi extends IxvetorApi {
    /**
     * queryType is a primitive int, so it is 0 when setQueryType is never called. The two String
     * fields are null in that case instead.
     */
    private int queryType;
    private String infoCentreId, infoTitle;

    public SearchApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
    }

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // A new ApiService proxy is created per call, and the whole object goes through
        // object2Map.
        return retrofit.create(ApiService.class).search_keyword(object2Map(this));
    }

}
