/*
 * Binds a phone number to the member through the memberBindPhone endpoint, sending the number, its
 * area code and a code together. The three fields have no defaults, so any left unset are still
 * null when getFlowable passes this object to object2Map.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class MemberBindPhoneApi extends IxvetorApi {

	private String mobilePhone;

	private String zone;

	private String code;

	public MemberBindPhoneApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}



	public String getCode() {
		return code;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		ApiService service = retrofit.create(ApiService.class);

		return service.memberBindPhone(
			object2Map(this));
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getZone() {
		return zone;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}
}
