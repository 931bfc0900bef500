/*
 * Builds one search request for the lifeshare_search endpoint from six string fields: share
 * circle, share type, keyword, organization, circle and page type. Callers construct it with a
 * subscriber and an rx owner object, then fill only the fields they need through the setters. The
 * base class later calls getFlowable with a Retrofit instance. Until then the fields hold the
 * request state, and the parameters sent are whatever object2Map derives from this instance.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class LifeshareSearchApi extends IxvetorApi {

	/**
	 * 分享圈id	lifeshareId
	 */
	private String lifeshareId;

	/**
	 * 动态类型	shareType
	 */
	private String shareType;

	/**
	 * 搜索关键字	keyword
	 */
	private String keyword;

	/**
	 * 经济组织id	bizorgId
	 */
	private String bizorgId;

	/**
	 * 圈子id	circleId
	 */
	private String circleId;

	/**
	 * 页面类型	pageType
	 */
	private String pageType;

	public LifeshareSearchApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}


	public String getBizorgId() {
		return bizorgId;
	}

	public String getCircleId() {
		return circleId;
	}

	/**
	 * Creates the ApiService proxy from the given Retrofit and passes it the map built from this
	 * object at the moment of the call, so a field set after this call is not in that map.
	 */
	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		ApiService service = retrofit.create(ApiService.class);

		return service.lifeshare_search(
			object2Map(this));
	}

	public String getKeyword() {
		return keyword;
	}

	public String getLifeshareId() {
		return lifeshareId;
	}

	public String getPageType() {
		return pageType;
	}

	public String getShareType() {
		return shareType;
	}


	public void setBizorgId(String bizorgId) {
		this.bizorgId = bizorgId;
	}

	public void setCircleId(String circleId) {
		this.circleId = circleId;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setLifeshareId(String lifeshareId) {
		this.lifeshareId = lifeshareId;
	}

	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	public void setShareType(String shareType) {
		this.shareType = shareType;
	}
}
