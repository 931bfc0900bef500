/*
 * Carries three results as plain fields behind getters and setters: a list of RecommendTopHrtt
 * entries, a list of TopFocusInfo entries and a removeInfoIdList string. Nothing here checks,
 * copies or defaults them, so unset lists stay null.
 */
package com.ixvetor.libs.httprequest.entities;

import com.lib.greendao.entitys.RecommendTopHrtt;

import java.util.List;

public class FollowHrtt {

	private List<RecommendTopHrtt> followList ;

	private List<TopFocusInfo> infoList ;

	/**
	 * Held as one String, not a list. Nothing here splits or parses it, so callers must do that
	 * themselves.
	 */
	private String removeInfoIdList ;

	public List<RecommendTopHrtt> getFollowList() {
		return followList;
	}

	public List<TopFocusInfo> getInfoList() {
		return infoList;
	}

	public String getRemoveInfoIdList() {
		return removeInfoIdList;
	}

	public void setFollowList(List<RecommendTopHrtt> followList) {
		this.followList = followList;
	}

	public void setInfoList(List<TopFocusInfo> infoList) {
		this.infoList = infoList;
	}

	public void setRemoveInfoIdList(String removeInfoIdList) {
		this.removeInfoIdList = removeInfoIdList;
	}
}
