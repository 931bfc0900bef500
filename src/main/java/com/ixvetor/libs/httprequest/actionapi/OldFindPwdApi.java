/*
 * Sends a member account and email to the ApiService endpoint oldFindPwd through the map built
 * from this instance. The constructor turns on the inherited progress display, so every request of
 * this kind starts with it enabled.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class OldFindPwdApi extends IxvetorApi {
	/**
	 * 老用户找回密码
	 */
	private String memberAccountNum;//	所属会员帐号
	/**
	 * Sent alongside memberAccountNum. Neither value is validated in this class, and both start as
	 * null.
	 */
	private String memberEmail;//	会员邮箱

	public OldFindPwdApi(Subscriber subscriber, Object object) {
		super(subscriber, object);
		setShowProgress(true);
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).oldFindPwd(object2Map(this));
	}

	public String getMemberAccountNum() {
		return memberAccountNum;
	}

	public String getMemberEmail() {
		return memberEmail;
	}

	public void setMemberAccountNum(String memberAccountNum) {
		this.memberAccountNum = memberAccountNum;
	}

	public void setMemberEmail(String memberEmail) {
		this.memberEmail = memberEmail;
	}
}
