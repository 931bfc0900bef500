/*
 * Fetches a member's fans list through the getFansDate endpoint, using memberId and
 * topHrttFollowId. MineFocusListApi has the same fields and calls getFocusDate instead.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 粉丝列表
 */

public class MineFansListApi extends IxvetorApi {

	private String topHrttFollowId;
	private String memberId;



	public MineFansListApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		ApiService service = retrofit.create(ApiService.class);
		return service.getFansDate(
				object2Map(this));
	}

	public String getMemberId() {
		return memberId;
	}

	public String getTopHrttFollowId() {
		return topHrttFollowId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	/**
	 * Note the follow id name here: these list requests use topHrttFollowId, not the topHrttId of
	 * the follow and unfollow requests.
	 */
	public void setTopHrttFollowId(String topHrttFollowId) {
		this.topHrttFollowId = topHrttFollowId;
	}
}
