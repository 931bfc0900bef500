/*
 * Submits a local channel choice to chooseLocalChannel: four string fields travel in the map from
 * object2Map(this), and appSubscriptionList is passed as a second, separate argument. The
 * constructor turns on the inherited cache setting.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class QueryChooseLocalChanneApi extends IxvetorApi{

    private String chinaLocalInfoTypeId;
    private String chooseChinaAreaId;
    private String chooseSubscriptionType;
    private String subscriptionType;
    /**
     * Passed to chooseLocalChannel as its own argument; null is passed on unchanged if
     * setAppSubscriptionList was never called.
     */
    private List<String> appSubscriptionList;

    public List<String> getAppSubscriptionList() {
        return appSubscriptionList;
    }

    public String getChinaLocalInfoTypeId() {
        return chinaLocalInfoTypeId;
    }

    public String getChooseChinaAreaId() {
        return chooseChinaAreaId;
    }

    public String getChooseSubscriptionType() {
        return chooseSubscriptionType;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setAppSubscriptionList(List<String> appSubscriptionList) {
        this.appSubscriptionList = appSubscriptionList;
    }

    public void setChinaLocalInfoTypeId(String chinaLocalInfoTypeId) {
        this.chinaLocalInfoTypeId = chinaLocalInfoTypeId;
    }

    public void setChooseChinaAreaId(String chooseChinaAreaId) {
        this.chooseChinaAreaId = chooseChinaAreaId;
    }

    public void setChooseSubscriptionType(String chooseSubscriptionType) {
        this.chooseSubscriptionType = chooseSubscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public QueryChooseLocalChanneApi(Subscriber subscriber, Object iTag) {
        super(subscriber, iTag);
        // Set right after super, before the instance reaches its caller, so the cache flag holds
        // for every request of this type.
        setCache(true);
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {

        // retrofit.create builds the ApiService proxy anew on each call; the map goes first, the
        // list second.
        return retrofit.create(ApiService.class).chooseLocalChannel(object2Map(this),appSubscriptionList);
    }
}
