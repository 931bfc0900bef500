/*
 * Sends liveVideoId to the ApiService endpoint openComment using the map object2Map builds from
 * this instance.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class OpenCommentApi extends IxvetorApi {
	/**
	 * 主动打开直播间的中是否有评论
	 */
	private String liveVideoId;

	/**
	 * Leaves liveVideoId null, so the caller must set it before the request is run.
	 */
	public OpenCommentApi(Subscriber subscriber , Object object) {
		super(subscriber , object);
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).openComment(object2Map(this));
	}

	public String getLiveVideoId() {
		return liveVideoId;
	}

	public void setLiveVideoId(String liveVideoId) {
		this.liveVideoId = liveVideoId;
	}
}
