/*
 * Fetches a SystemSetBean through a parameterless GetSystemSetApi and hands it to an
 * OnGetSecondListener. getSystemSet posts the api through HttpManager with getListener as the
 * subscriber. getListener forwards to getSecondSuccess only if setOnGetSecondListener has stored a
 * listener by then.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetSystemSetApi;
import com.ixvetor.libs.httprequest.entities.SystemSetBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetSystemSetModel extends BaseModel {

	public GetSystemSetModel(Object tag, Subscriber onHttpListener,
			OnResultListener onResultListener) {
		super(tag, onHttpListener, onResultListener);
	}

	public void getSystemSet() {
		GetSystemSetApi api = new GetSystemSetApi(getListener,rxObject);;
		HttpManager.getInstance().postAction(api);
	}
    /**
     * Here getListener is the subscriber and mListener is the caller's callback, the reverse of
     * the naming in the two service models.
     */
    Subscriber<SystemSetBean> getListener=new Subscriber<SystemSetBean>(){

		@Override
		public void onError(Throwable e) {
		}

		@Override
		public void onNext(SystemSetBean t) {
			if(mListener!=null)
				mListener.getSecondSuccess(t);
		}
    	
    };
    
    private OnGetSecondListener mListener;
    public interface OnGetSecondListener{
    	public void getSecondSuccess(SystemSetBean result);
    }
    
	public void setOnGetSecondListener(OnGetSecondListener mListener) {
		this.mListener = mListener;
	}
    
}
