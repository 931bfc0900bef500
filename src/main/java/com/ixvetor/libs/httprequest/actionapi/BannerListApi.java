/*
 * Requests the banner list for a banner type and an info-type id, both placed in the map that
 * object2Map builds from this object for ApiService.getBannerList.
 */
package com.ixvetor.libs.httprequest.actionapi;

import app.subscriber.Subscriber;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BannerListApi extends IxvetorApi {
    public BannerListApi(Subscriber subscriber, Object tag) {
        super(subscriber, tag);
        // Caching is switched on in the constructor, before any field is set, so every instance
        // starts with it enabled.
        setCache(true);
    }

    private String bannerType;
    private String infoTypeId;

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public String getInfoTypeId() {
        return infoTypeId;
    }

    public void setInfoTypeId(String infoTypeId) {
        this.infoTypeId = infoTypeId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getBannerList(object2Map(this));
    }
}
