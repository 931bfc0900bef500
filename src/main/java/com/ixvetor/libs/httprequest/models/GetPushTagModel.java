/*
 * Fetches push tags by area or by language and reports both through one GetPushTagListener. Each
 * request method builds its api with its own subscriber, sets the single filter value and posts it
 * through HttpManager. The area reply reaches getAreaPushTagSuccess and the language reply reaches
 * getLanguagePushTagSuccess. Both subscribers call the shared listener directly, so setGetPushTag
 * must be called before either reply arrives.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetAreaPushTagApi;
import com.ixvetor.libs.httprequest.actionapi.GetLanguagePushTagApi;
import com.ixvetor.libs.httprequest.entities.AreaPushTagBean;
import com.ixvetor.libs.httprequest.entities.LanguagePushTagBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetPushTagModel extends BaseModel {

	public GetPushTagModel(Object tag, Subscriber onHttpListener,
			OnResultListener onResultListener) {
		super(tag, onHttpListener, onResultListener);
	}

	public void getAreaPushTag(String areaId) {
		GetAreaPushTagApi api = new GetAreaPushTagApi(mAreaPushTagListener,rxObject);
		api.setAreaId(areaId);
		HttpManager.getInstance().postAction(api);
	}

	/**
	 * languageId is an int, unlike the String area id.
	 */
	public void getLanguagePushTag(int languageId) {
		GetLanguagePushTagApi api = new GetLanguagePushTagApi(mLanguagePushTagListener,rxObject);;
		api.setLanguageId(languageId);
		HttpManager.getInstance().postAction(api);
	}
	
	/**
	 * Subscriber for the language-tag reply; failures are not forwarded.
	 */
	Subscriber<LanguagePushTagBean> mLanguagePushTagListener=new Subscriber<LanguagePushTagBean>() {
		
		@Override
		public void onError(Throwable e) {
		}
		
		@Override
		public void onNext(LanguagePushTagBean t) {
			mGetPushTagListener.getLanguagePushTagSuccess(t);
		}
	};

	/**
	 * Subscriber for the area-tag reply; like the language one, it calls mGetPushTagListener
	 * without a null check.
	 */
	Subscriber<AreaPushTagBean> mAreaPushTagListener=new Subscriber<AreaPushTagBean>() {
		
		@Override
		public void onError(Throwable e) {
		}
		
		@Override
		public void onNext(AreaPushTagBean t) {
			mGetPushTagListener.getAreaPushTagSuccess(t);
		}
	};

	private GetPushTagListener mGetPushTagListener;
	public interface GetPushTagListener{
		public void getAreaPushTagSuccess(AreaPushTagBean list);
		public void getLanguagePushTagSuccess(LanguagePushTagBean list);
	}
	
	public void setGetPushTag(GetPushTagListener mGetPushTagListener) {
		this.mGetPushTagListener = mGetPushTagListener;
	}
}
