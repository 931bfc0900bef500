/*
 * Loads a circle's detail and its dynamic feed over HTTP and hands each parsed result to one
 * GetListener. Each request method builds a fresh API object, binds it to one of two shared
 * subscriber fields and the base-class rxObject, sets the ids and posts it through
 * HttpManager.getInstance(). The subscribers read getListener only when a response arrives. So
 * setListener may be called after a request is posted, but it must have been called by then.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.CircleDetailApi;
import com.ixvetor.libs.httprequest.actionapi.FriendDynamicFocusApi;
import com.ixvetor.libs.httprequest.entities.FriendDynamic;
import com.ixvetor.libs.httprequest.entities.ICircleDetailBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class CircleInfoModel extends BaseModel {

	/**
	 * Shared by every getCircleDynamic call. onNext calls getListener without a null check, so it
	 * needs setListener to have been called before any dynamic response arrives.
	 */
	Subscriber<FriendDynamic> mDynamicListener = new Subscriber<FriendDynamic>() {
		
		@Override
		public void onNext(FriendDynamic result) {
			getListener.dynamicListenerSuccess(result);
		}

		@Override
		public void onError(Throwable e) {
			
		}
	};
	
	Subscriber<ICircleDetailBean> mDetailListener = new Subscriber<ICircleDetailBean>() {
		
		@Override
		public void onNext(ICircleDetailBean iCircleDetailBean) {
			getListener.detailListenerSuccess(iCircleDetailBean);
		}

		@Override
		public void onError(Throwable e) {
			
		}
	};

	public CircleInfoModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
		super(rxObject, subscriber, onResultListener);
	}

	public void getCircleDetail(String circleId) {
		CircleDetailApi mCircleDetailApi = new CircleDetailApi(mDetailListener, rxObject);
		mCircleDetailApi.setCircleId(circleId);
		HttpManager.getInstance().postAction(mCircleDetailApi);
	}

	public void getCircleDynamic(String circleId ,String lifeshareId) {
		FriendDynamicFocusApi mFriendDynamicApi = new FriendDynamicFocusApi(mDynamicListener, rxObject);
		mFriendDynamicApi.setCircleId(circleId);
		mFriendDynamicApi.setLifeshareId(lifeshareId);
		HttpManager.getInstance().postAction(mFriendDynamicApi);
	}

	GetListener getListener ;
	public void setListener(GetListener getListener) {
		this.getListener = getListener;
	}

	public interface GetListener {
		public void detailListenerSuccess(ICircleDetailBean result);
		public void dynamicListenerSuccess(FriendDynamic result);
	}
	
}
