/*
 * Requests videos related to a given item through the ApiService endpoint queryVideoRelatedList,
 * passing the map object2Map builds from this instance. Caching is switched on in the constructor
 * for every instance. The caller sets the token, centre, video and parameter fields before the
 * request runs.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class NewsVideoListApi extends IxvetorApi {
	private String groupToken;
	private String infoCentreId;
	private String parameterMap;
	private String videoInfoId;
	private boolean isRefresh;

	public NewsVideoListApi(Subscriber subscriber, Object object) {
		super(subscriber , object);
		// setCache is inherited. Calling it here means every instance starts with caching on
		// without the caller asking for it.
		setCache(true);
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		// Each call creates a new proxy and a new request from the current field values.
		return retrofit.create(ApiService.class).queryVideoRelatedList(object2Map(this));
	}

	public String getGroupToken() {
		return groupToken;
	}

	public String getInfoCentreId() {
		return infoCentreId;
	}

	public boolean getIsRefresh() {
		return isRefresh;
	}

	public String getParameterMap() {
		return parameterMap;
	}

	public String getVideoInfoId() {
		return videoInfoId;
	}

	public void setGroupToken(String groupToken) {
		this.groupToken = groupToken;
	}

	public void setInfoCentreId(String infoCentreId) {
		this.infoCentreId = infoCentreId;
	}

	public void setIsRefresh(boolean refresh) {
		isRefresh = refresh;
	}

	public void setParameterMap(String parameterMap) {
		this.parameterMap = parameterMap;
	}

	public void setVideoInfoId(String videoInfoId) {
		this.videoInfoId = videoInfoId;
	}
}
