/*
 * Fetches a PayInfoBean through a parameterless GetServicePackageApi and hands it to a GetListener
 * set through setqueryListener. The api is posted through HttpManager with mListener as the
 * subscriber, and mListener calls quertySuccess only when a listener is stored at reply time.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetServicePackageApi;
import com.ixvetor.libs.httprequest.entities.PayInfoBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetServicePackageModel extends BaseModel {
	public GetServicePackageModel(Object tag, Subscriber onHttpListener,
								OnResultListener onResultListener) {
		super(tag, onHttpListener, onResultListener);
	}

	public void getServicePackage(){
		GetServicePackageApi api = new GetServicePackageApi(mListener, rxObject);
		HttpManager.getInstance().postAction(api);
	}
	/**
	 * This field is the subscriber; the caller's callback lives in getListener, and failures are
	 * not passed on.
	 */
	Subscriber<PayInfoBean> mListener = new Subscriber<PayInfoBean>() {

		@Override
		public void onError(Throwable e) {
		}

		@Override
		public void onNext(PayInfoBean t) {
			if (getListener != null) {
				getListener.quertySuccess(t);
			}
		}
	};
	private GetListener getListener;

	public void setqueryListener(GetListener getListener) {
		this.getListener = getListener;
	}
	public interface GetListener  {
		public void quertySuccess(PayInfoBean t);
	}
}
