/*
 * Asks ApiService.queryBizcardInfo for card details of several organisations. The id list is
 * passed as a separate argument next to the object2Map(this) parameters.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class GetBizcardInfoApi extends IxvetorApi {

	private List<String> bizorgIdList;

	public GetBizcardInfoApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}

	public List<String> getBizorgIdList() {
		return bizorgIdList;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		// bizorgIdList is null until set and is handed to the call as it is. The caller's list is
		// kept by reference, not copied, so later edits to it change what is sent.
		return retrofit.create(ApiService.class).queryBizcardInfo(object2Map(this),bizorgIdList);
	}

	public void setBizorgIdList(List<String> bizorgIdList) {
		this.bizorgIdList = bizorgIdList;
	}
}
