/*
 * Has no fields of its own and sends the logout endpoint the map object2Map builds from this
 * instance.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class LogoutApi extends IxvetorApi {

	public LogoutApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}


	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		ApiService service = retrofit.create(ApiService.class);

		return service.logout(
			object2Map(this));
	}

}
