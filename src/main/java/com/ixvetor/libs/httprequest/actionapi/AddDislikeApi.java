/*
 * Marks a content item as disliked, sending its infoCentreId and a list of reason keywords to
 * ApiService's addDislike endpoint through object2Map on this instance.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 不喜欢
 */
public class AddDislikeApi extends IxvetorApi {
    public AddDislikeApi(Subscriber subscriber, Object rxObject) {
        super(subscriber, rxObject);
    }

    /*** 内容id*/
    private String infoCentreId;
    /*** 不喜欢的原因*/
    private List<String> indifferenceKeywordsList;

    /**
     * Keeps the caller's list object itself, so edits made to it before getFlowable runs reach the
     * request.
     */
    public void setIndifferenceKeywordsList(List<String> indifferenceKeywordsList) {
        this.indifferenceKeywordsList = indifferenceKeywordsList;
    }

    public void setInfoCentreId(String infoCentreId) {
        this.infoCentreId = infoCentreId;
    }

    public List<String> getIndifferenceKeywordsList() {
        return indifferenceKeywordsList;
    }

    public String getInfoCentreId() {
        return infoCentreId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addDislike(object2Map(this));
    }
}
