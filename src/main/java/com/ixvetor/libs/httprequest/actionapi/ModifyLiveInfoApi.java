/*
 * Edits a live video's title and share image through modifyLiveInfo, with liveVideoId choosing the
 * video. shareImageType is a separate string beside shareImage. The class does not tie the two
 * together, so changing one leaves the other's last value in place. getFlowable sends the
 * object2Map form of this instance.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class ModifyLiveInfoApi extends IxvetorApi {

	/**
	 * 直播视频id	liveVideoId
	 */
	private String liveVideoId;

	/**
	 * 分享图片	shareImage
	 */
	private String shareImage;

	/**
	 * 直播标题	liveVideoTitle
	 */
	private String liveVideoTitle;

	/**
	 * 图片类型	shareImageType
	 */
	private String shareImageType;


	public ModifyLiveInfoApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}


	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		ApiService service = retrofit.create(ApiService.class);

		return service.modifyLiveInfo(
			object2Map(this));
	}

	public String getLiveVideoId() {
		return liveVideoId;
	}

	public String getLiveVideoTitle() {
		return liveVideoTitle;
	}

	public String getShareImage() {
		return shareImage;
	}

	public String getShareImageType() {
		return shareImageType;
	}

	/**
	 * liveVideoId has no default, so it stays null until this setter is called.
	 */
	public void setLiveVideoId(String liveVideoId) {
		this.liveVideoId = liveVideoId;
	}

	public void setLiveVideoTitle(String liveVideoTitle) {
		this.liveVideoTitle = liveVideoTitle;
	}

	public void setShareImage(String shareImage) {
		this.shareImage = shareImage;
	}

	public void setShareImageType(String shareImageType) {
		this.shareImageType = shareImageType;
	}
}
