/*
 * Follows a target for a member through the mineAddFocus endpoint, sending topHrttId and memberId.
 * MineCancleFocusApi has the same two fields and calls a different endpoint.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 *  我的模块-关注
 */

public class MineAddFocusApi extends IxvetorApi {

	private String topHrttId;
	private String memberId;

	public MineAddFocusApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}


	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		ApiService service = retrofit.create(ApiService.class);


		// The ApiService proxy is created fresh from the Retrofit passed in on each call.
		return service.mineAddFocus(
			object2Map(this));
	}

	public String getMemberId() {
		return memberId;
	}

	public String getTopHrttId() {
		return topHrttId;
	}


	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setTopHrttId(String topHrttId) {
		this.topHrttId = topHrttId;
	}
}
