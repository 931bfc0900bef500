/*
 * Clears all system messages or deletes one by its mmId. clearSystemMes posts with no parameters
 * and is bound to the base-class mOnHttpListener. deleteSystemMes goes through
 * mOnDeleteInfoListener, which forwards to an optional OnDeleteSystemMesListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.ClearSystemMesApi;
import com.ixvetor.libs.httprequest.actionapi.DeleteSystemMesApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class ClearSystemMessageModel extends BaseModel {

	public ClearSystemMessageModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
		super(rxObject, subscriber, onResultListener);
	}
	
	Subscriber<Object> mOnDeleteInfoListener = new Subscriber<Object>() {

		@Override
		public void onNext(Object result) {
			// Checked at response time rather than when the request is posted, so a listener set
			// later still receives the result; with none set, it is dropped.
			if (mDeleteSystemMesListener != null){
				mDeleteSystemMesListener.delInfoSuccess(result);				
			}
		}

		@Override
		public void onError(Throwable e) {
			
		}
	};
	
	public void clearSystemMes() {
		ClearSystemMesApi api = new ClearSystemMesApi(mOnHttpListener,rxObject);
		HttpManager.getInstance().postAction(api);
	}
	
	public void deleteSystemMes(String mmId){
		// Each call makes a new API object, but all of them share one subscriber, so several
		// deletes in flight report to the same listener.
		DeleteSystemMesApi deleteSystemMesApi = new DeleteSystemMesApi(mOnDeleteInfoListener,rxObject);
		deleteSystemMesApi.setMmId(mmId);
		HttpManager.getInstance().postAction(deleteSystemMesApi);
	}


	private OnDeleteSystemMesListener mDeleteSystemMesListener;
	public interface OnDeleteSystemMesListener {
		public void delInfoSuccess(Object object);
	}
	public void setDeleteSystemMesListener(OnDeleteSystemMesListener deleteSystemMesListener){
		mDeleteSystemMesListener=deleteSystemMesListener;
	}


}
