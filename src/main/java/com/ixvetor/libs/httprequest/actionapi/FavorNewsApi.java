/*
 * Collects a member id and the membermark bus id, info type and title, and sends them to
 * ApiService.favor_news as the map object2Map builds from this instance. Each getFlowable call
 * reads the field values held at that moment.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class FavorNewsApi extends IxvetorApi {

	private String memberId;
	private String membermarkBusId;
	private String membermarkInfoType;
	private String membermarkTitle;

	public FavorNewsApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		// Retrofit.create builds a new ApiService proxy on every call. Nothing from an earlier
		// call is kept on this object, so changing a field and calling getFlowable again sends the
		// new value.
		return retrofit.create(ApiService.class).favor_news(object2Map(this));
	}

	public String getMemberId() {
		return memberId;
	}

	public String getMembermarkBusId() {
		return membermarkBusId;
	}

	public String getMembermarkInfoType() {
		return membermarkInfoType;
	}

	public String getMembermarkTitle() {
		return membermarkTitle;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setMembermarkBusId(String membermarkBusId) {
		this.membermarkBusId = membermarkBusId;
	}

	public void setMembermarkInfoType(String membermarkInfoType) {
		this.membermarkInfoType = membermarkInfoType;
	}

	public void setMembermarkTitle(String membermarkTitle) {
		this.membermarkTitle = membermarkTitle;
	}
}
