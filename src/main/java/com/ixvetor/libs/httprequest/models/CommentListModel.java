/*
 * Fetches a page of comments on a life share and posts a reply to a comment, returning each parsed
 * result to one GetListener. Each method creates a new API object bound to one of two shared
 * subscribers and the base-class rxObject, then posts it through HttpManager.getInstance(). Query
 * results arrive as BaseComontBean through quertySuccess and reply results as BaseReplyCommentBean
 * through queryCommentSuccess. Both are skipped when no listener is set by the time the response
 * arrives.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.bean.BaseComontBean;
import com.ixvetor.libs.bean.BaseReplyCommentBean;
import com.ixvetor.libs.httprequest.actionapi.QueryCommentListApi;
import com.ixvetor.libs.httprequest.actionapi.ReviewCommentsNewApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class CommentListModel extends BaseModel {

	public CommentListModel(Object rxObject, Subscriber subscriber, OnResultListener onResultListener) {
		super(rxObject, subscriber, onResultListener);
	}
	
	Subscriber<BaseComontBean> queryCommentLis = new Subscriber<BaseComontBean>() {
		
		@Override
		public void onNext(BaseComontBean result) {
			if(getListener != null ){
				getListener.quertySuccess(result);		
			}
		}

		@Override
		public void onError(Throwable e) {
			
		}
	};
	
	Subscriber<BaseReplyCommentBean> reviewCommentsNewLis = new Subscriber<BaseReplyCommentBean>() {
		
		@Override
		public void onNext(BaseReplyCommentBean result) {
			if(getListener != null ){
				getListener.queryCommentSuccess(result);		
			}
		}

		@Override
		public void onError(Throwable e) {
			
		}
	};
	
	
	/**
	 * lasetId goes to setLastId and lifeshareId to setLifeshareId unchanged, with no check for
	 * null or empty here.
	 */
	public void queryCommentList(String  lifeshareId,String lasetId) {
		QueryCommentListApi queryCommentListApi = new QueryCommentListApi(queryCommentLis, rxObject);
		queryCommentListApi.setLastId(lasetId);
		queryCommentListApi.setLifeshareId(lifeshareId);
		HttpManager.getInstance().postAction(queryCommentListApi);
	}
	
	
	/**
	 * The arguments come id first, but the setters are called content first; the order does not
	 * matter, since posting happens only after both are set.
	 */
	public void reviewCommentsNew(String  commentId,String commentContent) {
		ReviewCommentsNewApi queryCommentListApi = new ReviewCommentsNewApi(reviewCommentsNewLis, rxObject);
		queryCommentListApi.setLscommentContent(commentContent);
		queryCommentListApi.setLscommentId(commentId);
		HttpManager.getInstance().postAction(queryCommentListApi);
	}
	
	private GetListener getListener ;
	public void setqueryListener(GetListener getListener) {
		this.getListener = getListener;
	}

	public interface GetListener {
		public void quertySuccess(BaseComontBean result);
		public void queryCommentSuccess(BaseReplyCommentBean result);
	}

}
