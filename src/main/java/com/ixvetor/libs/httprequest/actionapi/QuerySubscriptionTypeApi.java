/*
 * Carries the inputs for fetching the subscription-type list: the chosen area, the chosen type,
 * the located city and its type, and a latitude and longitude pair. Callers fill the fields
 * through the setters. The IxvetorApi machinery then calls getFlowable, which turns this object
 * into a parameter map with object2Map and hands it to ApiService.querySubscriptionTypeList. The
 * fields are read only at that moment, so every setter must run before the request is issued.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 获取订阅类型接口
 */
public class QuerySubscriptionTypeApi extends IxvetorApi {
    //选择的中国地区id
    private String chooseChinaAreaId;
    //当前定位城市id
    private String chinaLocalInfoTypeId;
    //选择的订阅类型id
    private String chooseSubscriptionType;
    //纬度
    private String latitude;
    //经度
    private String longitude;
    //当前平台定位城市类型id
    private String subscriptionType;

    /**
     * Only forwards to IxvetorApi; unlike some sibling requests it turns on neither the progress nor
     * the cache flag.
     */
    public QuerySubscriptionTypeApi(Subscriber subscriber, Object object) {
        super(subscriber, object);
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
        // Builds a fresh ApiService proxy from the given Retrofit on each call. The raw Flowable
        // leaves its element type to the service method's declaration.
        return retrofit.create(ApiService.class).querySubscriptionTypeList(object2Map(this));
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

    /**
     * Coordinates are Strings, so the caller converts numeric values first, for example
     * String.valueOf(39.9) gives "39.9".
     */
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
