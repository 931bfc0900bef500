/*
 * Loads recharge options and order tips, each delivered to one optional OnListListener.
 * creditConfig posts a CreditConfigApi with a fixed app type and returns a RechargeOptionBean
 * through creditConfigSuccess. orderTips posts an OrderTipsApi with no parameters and returns a
 * String through orderTipsSuccess. Both subscribers are fields shared by every call, and they
 * check mListener when the response arrives.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.CreditConfigApi;
import com.ixvetor.libs.httprequest.actionapi.OrderTipsApi;
import com.ixvetor.libs.httprequest.entities.RechargeOptionBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class CreditConfigModel extends BaseModel {

	public CreditConfigModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
		super(rxObject, subscriber, onResultListener);
	}
	
	Subscriber<String> orderTipsListener = new Subscriber<String>() {
		
		@Override
		public void onNext(String result) {
			if (mListener != null){
				mListener.orderTipsSuccess(result);			
			}
		}

		@Override
		public void onError(Throwable e) {
			
		}
	};
	
	Subscriber<RechargeOptionBean> creditConfigListener = new Subscriber<RechargeOptionBean>() {
		
		@Override
		public void onNext(RechargeOptionBean result) {
			if (mListener != null){
				mListener.creditConfigSuccess(result);			
			}
		}

		@Override
		public void onError(Throwable e) {
			
		}
	};
	
	public void creditConfig() {
		CreditConfigApi mCreditConfigApi = new CreditConfigApi(creditConfigListener, rxObject);
		// The app type is a fixed literal sent on every call; callers cannot pass another, so a
		// different value needs a change here.
		mCreditConfigApi.setAppType("007002");
		HttpManager.getInstance().postAction(mCreditConfigApi);
	}
	
	public void orderTips() {
		OrderTipsApi mOrderTipsApi = new OrderTipsApi(orderTipsListener, rxObject);
		HttpManager.getInstance().postAction(mOrderTipsApi);
	}
	
	
	private OnListListener mListener ;
	public void setOnListListener(OnListListener queryListener) {
		this.mListener = queryListener;
	}

	public interface OnListListener {
		public void creditConfigSuccess(RechargeOptionBean result);
		public void orderTipsSuccess(String result);
	}
}
