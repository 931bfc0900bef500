/*
 * Fetches a LiveConfgBean from GetLiveConfigApi and passes it to a caller-set OnListListener.
 * GetLiveConfig posts the api through HttpManager with liveConfigListener as its subscriber. That
 * subscriber calls getConfigSuccess only when setOnListListener has stored a listener, so a
 * listener set after the reply arrives does not receive it.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetLiveConfigApi;
import com.ixvetor.libs.httprequest.entities.LiveConfgBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetLiveConfigModel extends BaseModel {
	
	public GetLiveConfigModel(Object tag, Subscriber onHttpListener,
			OnResultListener onResultListener) {
		super(tag, onHttpListener, onResultListener);
	}

	public void GetLiveConfig() {
		GetLiveConfigApi api = new GetLiveConfigApi(liveConfigListener,rxObject);
		HttpManager.getInstance().postAction(api);
	}
    /**
     * Only onNext reaches mListener; onError passes nothing on.
     */
    Subscriber<LiveConfgBean> liveConfigListener=new Subscriber<LiveConfgBean>(){

		@Override
		public void onError(Throwable e) {
		}

		@Override
		public void onNext(LiveConfgBean t) {
			if(mListener!=null)
				mListener.getConfigSuccess(t);
		}
    };
    
    private OnListListener mListener;
    public interface OnListListener{
    	public void getConfigSuccess(LiveConfgBean list);
    }
    
	public void setOnListListener(OnListListener mListener) {
		this.mListener = mListener;
	}
    
}
