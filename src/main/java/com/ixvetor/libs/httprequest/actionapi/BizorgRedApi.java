/*
 * Request object for the bizorg red list, holding area, bizorg, parameter-JSON and WIFI fields.
 * The constructor calls setCache(true), and getFlowable passes object2Map(this) to
 * ApiService.queryBizorgRedList.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BizorgRedApi extends IxvetorApi {
	/**
	 * This private areaId hides the inherited field of the same name. The overriding getAreaId and
	 * setAreaId read and write this one, so code that uses the parent's field directly does not
	 * see values set here.
	 */
	private String areaId;
	private String bizorgId;
	private String parameterJson;
	/**
	 * isWIFI is a String, not a boolean, and carries whatever text the caller sets.
	 */
	private String isWIFI;

	public BizorgRedApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
		// setCache(true) runs inside the constructor, so every instance has it set before any
		// setter is called.
		setCache(true);
	}

	@Override
	public String getAreaId() {
		return areaId;
	}

	public String getBizorgId() {
		return bizorgId;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).queryBizorgRedList(
				object2Map(this));
	}

	public String getIsWIFI() {
		return isWIFI;
	}

	public String getParameterJson() {
		return parameterJson;
	}

	@Override
	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public void setBizorgId(String bizorgId) {
		this.bizorgId = bizorgId;
	}

	public void setIsWIFI(String isWIFI) {
		this.isWIFI = isWIFI;
	}

	public void setParameterJson(String parameterJson) {
		this.parameterJson = parameterJson;
	}

}
