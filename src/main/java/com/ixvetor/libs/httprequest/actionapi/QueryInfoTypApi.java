/*
 * Requests the information type list through ApiService.queryInfoTypeList, passing the map that
 * object2Map builds from this object. The seven string fields cover a type id, area and
 * subscription choices, and coordinates. The caller sets them before getFlowable runs. The class
 * adds no keys of its own and checks no values.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 新闻类型列表
 */
public class QueryInfoTypApi extends IxvetorApi {

    private String chinaLocalInfoTypeId;
    private String chooseChinaAreaId;
    private String chooseSubscriptionType;
    /**
     * These subscription fields are plain strings rather than booleans. They hold whatever text
     * the caller set.
     */
    private String isAddSubscription;
    private String latitude;
    private String longitude;
    private String subscriptionType;

    public QueryInfoTypApi(Subscriber mSubscriber, Object mObject) {
        super(mSubscriber, mObject);
        // Both setShowProgress(true) and setCache(true) run in the constructor, before any setter,
        // so every instance starts with both flags set.
        setShowProgress(true);
        setCache(true);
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

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // The map is built when this method is called, not at construction. Only values set before
        // getFlowable runs can reach it.
        return retrofit.create(ApiService.class).queryInfoTypeList(object2Map(this));
    }

    public String getIsAddSubscription() {
        return isAddSubscription;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSubscriptionType() {
        return subscriptionType;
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

    public void setIsAddSubscription(String isAddSubscription) {
        this.isAddSubscription = isAddSubscription;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }
}
