/*
 * Runs five actions on a service order: apply for a refund, delete, the down and up order actions,
 * and loading its edit info. Each action creates a new API object bound to its own shared
 * subscriber and the base-class rxObject, sets the ids and posts it through
 * HttpManager.getInstance(). Four subscribers drop the response and call a no-argument GetListener
 * method. mGetServiceInfoListener passes the parsed ServiceEditInfoBean on. The listener is read
 * when each response arrives.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.ApplyRefundApi;
import com.ixvetor.libs.httprequest.actionapi.DelServiceOrderApi;
import com.ixvetor.libs.httprequest.actionapi.DownServiceOrderApi;
import com.ixvetor.libs.httprequest.actionapi.GetServiceInfoApi;
import com.ixvetor.libs.httprequest.actionapi.UpServiceOrderApi;
import com.ixvetor.libs.httprequest.entities.ServiceEditInfoBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class DealServiceModel extends BaseModel {

	public DealServiceModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
		super(rxObject, subscriber, onResultListener);
	}

	Subscriber<Object> mRefundListener = new Subscriber<Object>() {
		
		@Override
		public void onNext(Object result) {
			// Success is signalled with the response object ignored; a failure goes to the
			// OnResultListener. With no listener set, success is not reported.
			if(getListener != null ){
				getListener.applyRefundSuccess();		
			}
		}

		@Override
		public void onError(Throwable e) {
			mOnResultListener.onFailure(e);
		}
	};
	
	/**
	 * Delete, up and down each have a separate subscriber so the listener learns which action
	 * finished. The response body itself is not inspected.
	 */
	Subscriber<Object> mDelListener = new Subscriber<Object>() {
		
		@Override
		public void onNext(Object result) {
			if(getListener != null ){
				getListener.delServiceSuccess();		
			}
		}

		@Override
		public void onError(Throwable e) {
			
		}
	};
	
	Subscriber<Object> mUpListener = new Subscriber<Object>() {
		
		@Override
		public void onNext(Object result) {
			if(getListener != null ){
				getListener.upServiceSuccess();		
			}
		}

		@Override
		public void onError(Throwable e) {
			
		}
	};
	
	Subscriber<Object> mDownListener = new Subscriber<Object>() {
		
		@Override
		public void onNext(Object result) {
			if(getListener != null ){
				getListener.downServiceSuccess();		
			}
		}

		@Override
		public void onError(Throwable e) {
			
		}
	};
	
	Subscriber<ServiceEditInfoBean> mGetServiceInfoListener = new Subscriber<ServiceEditInfoBean>() {
		
		@Override
		public void onNext(ServiceEditInfoBean result) {
			if(getListener != null ){
				getListener.getServiceInfoSuccess(result);		
			}
		}

		@Override
		public void onError(Throwable e) {
			
		}
	};
	
	/**
	 * moduleId and serviceId are sent unchanged, the same pair the other order actions take, with
	 * no null or empty check here.
	 */
	public void applyRefund(String moduleId,String serviceId){
		ApplyRefundApi mApplyRefundApi = new ApplyRefundApi(mRefundListener,rxObject);
		mApplyRefundApi.setModuleId(moduleId);
		mApplyRefundApi.setServiceId(serviceId);
		HttpManager.getInstance().postAction(mApplyRefundApi);
	}
	
	public void delService(String moduleId,String serviceId){
		DelServiceOrderApi mDelServiceApi = new DelServiceOrderApi(mDelListener,rxObject);
		mDelServiceApi.setModuleId(moduleId);
		mDelServiceApi.setServiceId(serviceId);
		HttpManager.getInstance().postAction(mDelServiceApi);
	}
	
	/**
	 * Down and up post different API classes with the same two ids, so the class chooses the
	 * action, not a parameter.
	 */
	public void downService(String moduleId,String serviceId){
		DownServiceOrderApi mDownServiceApi = new DownServiceOrderApi(mDownListener,rxObject);
		mDownServiceApi.setModuleId(moduleId);
		mDownServiceApi.setServiceId(serviceId);
		HttpManager.getInstance().postAction(mDownServiceApi);
	}
	
	public void upService(String moduleId,String serviceId){
		UpServiceOrderApi mUpServiceApi = new UpServiceOrderApi(mUpListener,rxObject);
		mUpServiceApi.setModuleId(moduleId);
		mUpServiceApi.setServiceId(serviceId);
		HttpManager.getInstance().postAction(mUpServiceApi);
	}
	
	/**
	 * Unlike the order actions, this takes a single id and returns data: getServiceInfoSuccess
	 * receives the ServiceEditInfoBean parsed for it.
	 */
	public void getServiceInfo(String id) {
		GetServiceInfoApi mGetServiceInfoApi = new GetServiceInfoApi(mGetServiceInfoListener,rxObject); 
		mGetServiceInfoApi.setId(id);
		HttpManager.getInstance().postAction(mGetServiceInfoApi);
	}

	/**
	 * One listener serves all five actions; setting a new one replaces it for responses still
	 * pending.
	 */
	private GetListener getListener ;
	public void setqueryListener(GetListener getListener) {
		this.getListener = getListener;
	}

	public interface GetListener {
		public void applyRefundSuccess();
		public void delServiceSuccess();
		public void upServiceSuccess();
		public void downServiceSuccess();
		public void getServiceInfoSuccess(ServiceEditInfoBean result);
	}
	
}
