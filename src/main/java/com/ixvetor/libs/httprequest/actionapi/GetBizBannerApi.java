/*
 * Requests banners from ApiService.getBizbanner for an area id and a bizorg id. Both values are
 * taken from this instance through object2Map when getFlowable runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetBizBannerApi extends IxvetorApi {

    private String areaId;
	private String bizorgId;

	public GetBizBannerApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}

    /**
     * Overrides the base accessor, so getAreaId called through an IxvetorApi reference returns
     * this class's field rather than a value held in the base class.
     */
    @Override
    public String getAreaId() {
        return areaId;
    }

    public String getBizorgId() {
		return bizorgId;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).getBizbanner(object2Map(this));
	}

    @Override
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setBizorgId(String bizorgId) {
		this.bizorgId = bizorgId;
	}
}
