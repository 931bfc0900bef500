/*
 * Updates an employee's details within an economic organization through the modifyBizmember
 * endpoint: real name, phone, email, WeChat, introduction, avatar image and a data-is-public flag.
 * Every value is a plain string with no validation in this class, and fields never set stay null.
 * getFlowable builds the parameter map from this instance with object2Map, so the fields set
 * before that call make up the update.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 *  修改经济组织员工信息
 */

public class ModifyBizorgMembertApi extends IxvetorApi {

	/**
	 * 真实姓名	realName
	 */
	private String realName;

	/**
	 * 手机号	mobilePhone
	 */
	private String mobilePhone;

	/**
	 * 邮箱	email
	 */
	private String email;

	/**
	 * 微信	wechat
	 */
	private String wechat;

	/**
	 * 简介	introduce
	 */
	private String introduce;

	/**
	 * 头像图片	memberImg
	 */
	private String memberImg;

	/**
	 * 数据是否公开	dataIsPublic
	 */
	private String dataIsPublic;


	public ModifyBizorgMembertApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}

	public String getDataIsPublic() {
		return dataIsPublic;
	}

	public String getEmail() {
		return email;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		ApiService service = retrofit.create(ApiService.class);

		return service.modifyBizmember(
			object2Map(this));
	}

	public String getIntroduce() {
		return introduce;
	}

	public String getMemberImg() {
		return memberImg;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getRealName() {
		return realName;
	}


	public String getWechat() {
		return wechat;
	}

	/**
	 * dataIsPublic is a String rather than a boolean, so the caller decides the exact text sent
	 * for the public flag.
	 */
	public void setDataIsPublic(String dataIsPublic) {
		this.dataIsPublic = dataIsPublic;
	}

	/**
	 * No email or phone format is checked here; the strings are stored exactly as given.
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public void setMemberImg(String memberImg) {
		this.memberImg = memberImg;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}


	public void setWechat(String wechat) {
		this.wechat = wechat;
	}
}
