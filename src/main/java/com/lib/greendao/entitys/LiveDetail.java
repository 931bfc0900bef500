/*
 * Holds the summary of one live video (id, title, stream URL, state, share image and click count)
 * as a serializable bean with plain getters and setters and no logic.
 */
package com.lib.greendao.entitys;

import java.io.Serializable;

public class LiveDetail implements Serializable {

	/**
	 * The click count is kept as a String, unlike the int counters in other beans, so it must be
	 * parsed before any arithmetic.
	 */
	private String hits;	// 直播视频的点击量
	private String liveVideoId;
	/**
	 * The state is free text; no set of allowed values is enforced here.
	 */
	private String liveVideoState;	// 直播视频状态
	private String liveVideoTitle;
	private String liveVideoUrl;
	private String shareImage;

	
	public String getHits() {
		return hits;
	}

	public String getLiveVideoId() {
		return liveVideoId;
	}

	public String getLiveVideoState() {
		return liveVideoState;
	}

	public String getLiveVideoTitle() {
		return liveVideoTitle;
	}

	public String getLiveVideoUrl() {
		return liveVideoUrl;
	}

	public String getShareImage() {
		return shareImage;
	}

	public void setHits(String hits) {
		this.hits = hits;
	}

	public void setLiveVideoId(String liveVideoId) {
		this.liveVideoId = liveVideoId;
	}

	public void setLiveVideoState(String liveVideoState) {
		this.liveVideoState = liveVideoState;
	}

	public void setLiveVideoTitle(String liveVideoTitle) {
		this.liveVideoTitle = liveVideoTitle;
	}

	public void setLiveVideoUrl(String liveVideoUrl) {
		this.liveVideoUrl = liveVideoUrl;
	}

	public void setShareImage(String shareImage) {
		this.shareImage = shareImage;
	}

	
}
