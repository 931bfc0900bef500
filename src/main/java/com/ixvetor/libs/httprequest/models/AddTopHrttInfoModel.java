/*
 * Drives three requests for a top-ten application: reading the current application status,
 * uploading local image files, and submitting the filled-in application. Status and upload replies
 * go through two Subscriber fields, which forward them to the callbacks set by
 * setGetTopHrttListener and setUploadListener. The submit reply goes to the base class's
 * mOnHttpListener instead. Both callback fields start null, so a reply that arrives before its
 * setter is called is dropped.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.AddTopHrttInformationApi;
import com.ixvetor.libs.httprequest.actionapi.GetTopHrttApi;
import com.ixvetor.libs.httprequest.actionapi.UploadImgsApi;
import com.ixvetor.libs.httprequest.entities.ApplyTopTenInfo;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.ArrayList;
import java.util.List;

public class AddTopHrttInfoModel extends BaseModel {

	public AddTopHrttInfoModel(Object rxObject, Subscriber httpListener, OnResultListener onResultListener) {
		super(rxObject, httpListener, onResultListener);
	}

	public void getTopHrtt(){
		// The reply is routed to mHrttStatusListener, not mOnHttpListener, so the caller sees it
		// only through IGetTopHrttStatusListner.
		HttpManager.getInstance().postAction(new GetTopHrttApi(mHrttStatusListener, rxObject));
	}

	private IGetTopHrttStatusListner mIGetTopHrttStatusListner;
	public void setGetTopHrttListener(IGetTopHrttStatusListner l){
		this.mIGetTopHrttStatusListner = l;
	}

	public interface IGetTopHrttStatusListner {
		void onGetTopHrttStatus(ApplyTopTenInfo info);
	}

	private UploadListener mUploadListener;
	public void setUploadListener(UploadListener l){
		this.mUploadListener = l;
	}
	Subscriber<ApplyTopTenInfo> mHrttStatusListener = new Subscriber<ApplyTopTenInfo>(){

		// Errors are ignored here, so a failed status request invokes no callback at all.
		@Override
		public void onError(Throwable e) {}

		@Override
		public void onNext(ApplyTopTenInfo info) {
			// Returns quietly when no status callback has been registered yet.
			if(mIGetTopHrttStatusListner == null){
				return;
			}
			mIGetTopHrttStatusListner.onGetTopHrttStatus(info);
        }
    };
	
	Subscriber<ArrayList<String>> mListener = new Subscriber<ArrayList<String>>(){

		@Override
		public void onError(Throwable e) {}

		@Override
		public void onNext(ArrayList<String> fileUrls) {
			if(mUploadListener == null){
				return;
			}
			mUploadListener._success(fileUrls);
        }
    };
	
	public void uploadImages(List<String> pathList){
		// Upload replies go to mListener, whose onNext forwards the whole URL list to
		// mUploadListener.
		UploadImgsApi action = new UploadImgsApi(mListener,rxObject);
        action.setPathList(pathList);
        HttpManager.getInstance().postAction(action);
	}
	
	/**
	 * Copies each field of info onto the request one by one, so info must be non-null. The member
	 * id comes from mEid rather than from info, and the reply goes to the base class's
	 * mOnHttpListener.
	 */
	public void submitData(ApplyTopTenInfo info, String mEid) {
		AddTopHrttInformationApi action = new AddTopHrttInformationApi(mOnHttpListener,rxObject);
		action.setAuditType(info.getAuditType());
		action.setSubscribeName(info.getSubscribeName());
		action.setSubscribeIntroduce(info.getSubscribeIntroduce());
		action.setIdName(info.getIdName());
		action.setIdNumber(info.getIdNumber());
		action.setEmail(info.getEmail());
		action.setTelphoneNumber(info.getTelphoneNumber());
		action.setLocation(info.getLocation());
		action.setNote(info.getNote());
		action.setInfoName(info.getInfoName());
		action.setInfoAddress(info.getInfoAddress());
		action.setMemberId(mEid);
		action.setTopHrttId(info.getTopHrttId());

		// The image values are taken straight from info as it holds them; this method does not
		// call uploadImages itself.
		action.setHeadPortrait(info.getHeadPortrait());
		action.setBusinessLicense(info.getBusinessLicense());
		action.setIdPhoto(info.getIdPhoto());
		action.setTopHrttAuidtImg(info.getTopHrttAuidtImg());
		HttpManager.getInstance().postAction(action);
	}

}
