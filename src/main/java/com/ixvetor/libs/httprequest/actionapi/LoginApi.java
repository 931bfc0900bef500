/*
 * Sends a login request with a phone number, its area code and a password to the login endpoint.
 * The constructor turns on the inherited progress flag. getFlowable then converts this object with
 * object2Map when the base class asks for the Flowable.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class LoginApi extends IxvetorApi {

	/**
	 * 手机号	mobilePhone
	 */
	private String mobilePhone;

	/**
	 * 手机号区号	zone
	 */
	private String zone;

	/**
	 * 密码	memberPassword
	 */
	private String memberPassword;


	public LoginApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
		// Set in the constructor so the flag is already on before the base class asks for the
		// request's Flowable.
		setShowProgress(true);
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		ApiService service = retrofit.create(ApiService.class);

		return service.login(object2Map(this));
	}


	public String getMemberPassword() {
		return memberPassword;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getZone() {
		return zone;
	}


	public void setMemberPassword(String memberPassword) {
		this.memberPassword = memberPassword;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}
}
