/*
 * Loads one meeting's details as a BizorgMeetingBean and hands them to a caller-set
 * OnListListener. getMeetingDetail builds the api, sets the id and posts it through HttpManager,
 * and detailListener receives the reply. The listener is registered with setOnFollowListListener,
 * and a reply that arrives while it is null is dropped.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetMeetingDetailtApi;
import com.ixvetor.libs.httprequest.entities.BizorgMeetingBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetMeetingDetailModel extends BaseModel {
	
	public GetMeetingDetailModel(Object tag, Subscriber onHttpListener,
			OnResultListener onResultListener) {
		super(tag, onHttpListener, onResultListener);
	}

	/**
	 * The id is set on the API before posting. The reply arrives as a BizorgMeetingBean through
	 * detailListener.
	 */
	public void getMeetingDetail(String bizorgmeetingId) {
		GetMeetingDetailtApi api = new GetMeetingDetailtApi(detailListener,rxObject);
		api.setBizorgmeetingId(bizorgmeetingId);
		HttpManager.getInstance().postAction(api);
	}
    /**
     * Used instead of the inherited mOnHttpListener, so only mListener sees the bean; onError
     * forwards nothing.
     */
    Subscriber<BizorgMeetingBean> detailListener=new Subscriber<BizorgMeetingBean>(){

		@Override
		public void onError(Throwable e) {
		}

		@Override
		public void onNext(BizorgMeetingBean t) {
			if(mListener!=null)
				mListener.getSuccess(t);
		}
    };
    
    private OnListListener mListener;
    public interface OnListListener{
    	public void getSuccess(BizorgMeetingBean list);
    }
    
	public void setOnFollowListListener(OnListListener mListener) {
		this.mListener = mListener;
	}
    
}
