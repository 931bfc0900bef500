/*
 * Request that cancels following one circle, named by circleId; getFlowable passes
 * object2Map(this) to ApiService.cancelFollowCircle on a service created from the supplied
 * Retrofit, so circleId should be set first.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class CancelFollowCircleApi extends IxvetorApi {
	private String circleId;

	public CancelFollowCircleApi(Subscriber observer, Object rxObject) {
		super(observer, rxObject);
	}

	public String getCircleId() {
		return circleId;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).cancelFollowCircle(
				object2Map(this));
	}

	public void setCircleId(String circleId) {
		this.circleId = circleId;
	}

}
