/*
 * Fetches a ServiceOederBean for a selfdefiningId and showStatus and hands it to a GetListener set
 * through setqueryListener. getServiceOrder sets both values on the api and posts it through
 * HttpManager with mListener as the subscriber. mListener calls GetOrderSuccess only if a listener
 * is stored when the reply arrives.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetServiceOrderApi;
import com.ixvetor.libs.httprequest.entities.ServiceOederBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetServiceOrderModel extends BaseModel {
	public GetServiceOrderModel(Object tag, Subscriber onHttpListener,
								OnResultListener onResultListener) {
		super(tag, onHttpListener, onResultListener);
	}

	public void getServiceOrder(String selfdefiningId,String showStatus){
		GetServiceOrderApi api = new GetServiceOrderApi(mListener, rxObject);
		api.setSelfdefiningId(selfdefiningId);
		api.setShowStatus(showStatus);
		HttpManager.getInstance().postAction(api);
	}
	/**
	 * This field is the subscriber passed to the api; the caller's callback is held in
	 * getListener.
	 */
	Subscriber<ServiceOederBean> mListener = new Subscriber<ServiceOederBean>() {

		@Override
		public void onError(Throwable e) {
		}

		@Override
		public void onNext(ServiceOederBean t) {
			if (getListener != null) {
				getListener.GetOrderSuccess(t);
			}
		}
	};
	private GetListener getListener;

	public void setqueryListener(GetListener getListener) {
		this.getListener = getListener;
	}
	public interface GetListener  {
		public void GetOrderSuccess(ServiceOederBean t);
	}
}
