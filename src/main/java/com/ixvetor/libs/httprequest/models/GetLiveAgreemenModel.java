/*
 * Fetches a PrivacyAgreemen from GetLiveAgreemenApi and passes it to a caller-set OnListListener.
 * GetLiveAgreemen builds the api with agreementListener and the inherited rxObject, then posts it
 * through HttpManager. The reply comes back into agreementListener, which forwards it only if
 * setOnListListener has stored a listener by then.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetLiveAgreemenApi;
import com.ixvetor.libs.httprequest.entities.PrivacyAgreemen;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetLiveAgreemenModel extends BaseModel{
	
	public GetLiveAgreemenModel(Object tag, Subscriber onHttpListener,
			OnResultListener onResultListener) {
		super(tag, onHttpListener, onResultListener);
	}

	public void GetLiveAgreemen() {
		GetLiveAgreemenApi api = new GetLiveAgreemenApi(agreementListener,rxObject);
		HttpManager.getInstance().postAction(api);
	}
    /**
     * Receives the parsed reply in place of the inherited mOnHttpListener; only a successful reply
     * is forwarded to mListener.
     */
    Subscriber<PrivacyAgreemen> agreementListener=new Subscriber<PrivacyAgreemen>(){

		@Override
		public void onError(Throwable e) {
		}

		@Override
		public void onNext(PrivacyAgreemen t) {
			if(mListener!=null)
				mListener.getSuccess(t);
		}
    };
    
    private OnListListener mListener;
    public interface OnListListener{
    	public void getSuccess(PrivacyAgreemen list);
    }
    
	public void setOnListListener(OnListListener mListener) {
		this.mListener = mListener;
	}
    
}
