/*
 * Adds or removes a praise on a comment identified by lscommentId. Each call builds a new API
 * object bound to one of two shared subscribers and posts it through HttpManager.getInstance(). On
 * success the subscribers discard the response. They only call addPraiseSuccess or cancelPraise on
 * the GetListener, if one is set when the response arrives.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AddCommentPraiseApi;
import com.ixvetor.libs.httprequest.actionapi.CancelCommentPraiseApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class DealCommentPraiseModel extends BaseModel {

	public DealCommentPraiseModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
		super(rxObject, subscriber, onResultListener);
	}
	
	Subscriber<Object> mAddListener = new Subscriber<Object>() {
		
		@Override
		public void onNext(Object result) {
			// Nothing from the response or the comment id reaches the listener, so a caller that
			// fires several praises cannot tell which comment a success belongs to.
			if(getListener != null ){
				getListener.addPraiseSuccess();		
			}
		}

		@Override
		public void onError(Throwable e) {
			
		}
	};
	
	Subscriber<Object> mCancelistener = new Subscriber<Object>() {
		
		@Override
		public void onNext(Object result) {
			if(getListener != null ){
				getListener.cancelPraise();		
			}
		}

		@Override
		public void onError(Throwable e) {
			
		}
	};

	public void addCommentPraise(String  lscommentId) {
		AddCommentPraiseApi addCommentPraiseApi = new AddCommentPraiseApi(mAddListener, rxObject);
		addCommentPraiseApi.setLscommentId(lscommentId);
		HttpManager.getInstance().postAction(addCommentPraiseApi);
	}
	
	public void cancelCommentPraise(String  lscommentId) {
		CancelCommentPraiseApi cancelCommentPraiseApi = new CancelCommentPraiseApi(mCancelistener, rxObject);
		cancelCommentPraiseApi.setLscommentId(lscommentId);
		HttpManager.getInstance().postAction(cancelCommentPraiseApi);
	}
	
	
	private GetListener getListener ;
	public void setqueryListener(GetListener getListener) {
		this.getListener = getListener;
	}

	public interface GetListener {
		public void addPraiseSuccess();
		public void cancelPraise();
	}

}
