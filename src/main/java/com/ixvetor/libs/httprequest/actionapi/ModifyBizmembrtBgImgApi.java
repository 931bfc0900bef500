/*
 * Changes the member's own background image through modifyBizmemberBgImg. The single backgroundImg
 * string is this class's only field and is passed through object2Map when getFlowable runs.
 * Nothing here checks the string's form.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 修改自己的背景图
 */

public class ModifyBizmembrtBgImgApi extends IxvetorApi {

	private String backgroundImg;

	public ModifyBizmembrtBgImgApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}






	public String getBackgroundImg() {
		return backgroundImg;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		ApiService service = retrofit.create(ApiService.class);

		return service.modifyBizmemberBgImg(
			object2Map(this));
	}

	public void setBackgroundImg(String backgroundImg) {
		this.backgroundImg = backgroundImg;
	}
}
