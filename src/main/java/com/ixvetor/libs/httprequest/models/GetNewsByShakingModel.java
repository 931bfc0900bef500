/*
 * Groups four shake-and-share requests, each posted through HttpManager with the inherited
 * rxObject. getNewsByShaking routes its reply to the inherited mOnHttpListener. addShareCount,
 * getShakeInfo and getShareInfo each use their own String subscriber, which forwards the raw reply
 * string to a listener set through a matching setter. A reply has no effect if its listener has
 * not been set, and only successful replies are forwarded.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AddShareCountApi;
import com.ixvetor.libs.httprequest.actionapi.GetNewsByShakingApi;
import com.ixvetor.libs.httprequest.actionapi.GetShakeRecordInfoApi;
import com.ixvetor.libs.httprequest.actionapi.GetShareInfoApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class GetNewsByShakingModel extends BaseModel {

	public GetNewsByShakingModel(Object tag, Subscriber onHttpListener, OnResultListener onResultListener) {
		super(tag, onHttpListener, onResultListener);
	}
	
	public void getNewsByShaking(){
		GetNewsByShakingApi api = new GetNewsByShakingApi(mOnHttpListener, rxObject);
		HttpManager.getInstance().postAction(api);
	}
	
	//添加分享页面访问量
	public void addShareCount(){
		// The count request carries no parameters, and its reply goes to mAddShareCountLis.
		AddShareCountApi api = new AddShareCountApi(mAddShareCountLis, rxObject);
		HttpManager.getInstance().postAction(api);
	}
	
	//获取摇一摇信息
	public void getShakeInfo(){
		GetShakeRecordInfoApi api = new GetShakeRecordInfoApi(mOnGetShakeInfoLis, rxObject);
		HttpManager.getInstance().postAction(api);
	}
	
	//获取分享信息
	public void getShareInfo(String id, String source){
		// id and source are set on the api before posting, and onGetShareInfoLis hands the reply
		// string to mIGetShareInfo.
		GetShareInfoApi api = new GetShareInfoApi(onGetShareInfoLis, rxObject);
		api.setId(id);
		api.setSource(source);
		HttpManager.getInstance().postAction(api);
	}
	
	/**
	 * Holds the share-info callback, typed as NewsDetailsModel.IGetShareInfo, which is also the
	 * type setIGetShareInfo takes.
	 */
	private NewsDetailsModel.IGetShareInfo mIGetShareInfo;
	public interface IGetShareInfo{
		public void onGetShareInfo(String resultInfo);
	}

	public void setIGetShareInfo(NewsDetailsModel.IGetShareInfo mIGetShareInfo) {
		this.mIGetShareInfo = mIGetShareInfo;
	}
	
	/**
	 * Forwards the share-info reply string only when mIGetShareInfo is set.
	 */
	Subscriber<String> onGetShareInfoLis = new Subscriber<String>() {

		@Override
		public void onError(Throwable e) {

		}

		@Override
		public void onNext(String result_data) {
			if (mIGetShareInfo != null) {
				mIGetShareInfo.onGetShareInfo(result_data);
			}
		}
	};
	
	private IAddShareCountListener mAddShareCountListener;
	public interface IAddShareCountListener{
		public void OnAddShareCount(String resultInfo);
	}
	
	public void setAddShareCountListener(IAddShareCountListener mAddShareCountListener) {
		this.mAddShareCountListener = mAddShareCountListener;
	}
		
	/**
	 * Follows the same pattern for the share count: the raw reply string goes to OnAddShareCount
	 * when a listener is set.
	 */
	Subscriber<String> mAddShareCountLis = new Subscriber<String>() {

		@Override
		public void onError(Throwable e) {

		}

		@Override
		public void onNext(String result_data) {
			if(mAddShareCountListener != null)
				mAddShareCountListener.OnAddShareCount(result_data);
		}
	};
	
	private IGetShakeInfoListener mGetShakeInfoListener;
	public interface IGetShakeInfoListener{
		public void OnGetShakeInfo(String resultInfo);
	}
	
	public void setOnGetShakeInfoLisenter(IGetShakeInfoListener mGetShakeInfoListener) {
		this.mGetShakeInfoListener = mGetShakeInfoListener;
	}

	/**
	 * Forwards the shake-record reply string to OnGetShakeInfo when a listener is set.
	 */
	Subscriber<String> mOnGetShakeInfoLis = new Subscriber<String>() {

		@Override
		public void onError(Throwable e) {

		}

		@Override
		public void onNext(String result_data) {
			if(mGetShakeInfoListener != null)
				mGetShakeInfoListener.OnGetShakeInfo(result_data);
		}
	};

}
