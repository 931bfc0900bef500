/*
 * Describes one recommended subscription point, with its name, logo, link, introduction, fan
 * count, rank icon, keyword list and the current user's follow state. It is a plain serializable
 * bean with accessor pairs and no logic. Follow status appears twice, as the boolean isFollow and
 * the text followState, and the code never keeps the two in step.
 */
package com.lib.greendao.entitys;

import java.io.Serializable;
import java.util.List;

public class RecommendTopHrtt implements Serializable{

	/**粉丝数量*/
	private String fansNum;
	
	/**用来标识当前用户是否已经订阅该触点*/
	private boolean isFollow;
	
	/**订阅状态*/
	private String followState;
	
	/**是否是V标认证*/
	private String isV;
	
	/**会员等级图标*/
	private String memberRankImage;
	
	/**触点介绍*/
	private String subscribeIntroduce;
	
	/**触点ID*/
	private String topHrttId;
	
	/**触点头像*/
	private String topLogo;
	
	/**触点名称*/
	private String topName;
	
	/**触点链接*/
	private String topUrl;
	
	/**触点关键词集合*/
	private List<String> words;

	public String getFansNum() {
		return fansNum;
	}

	/**
	 * The boolean accessors are named isFollow and setFollow, so bean introspection sees a
	 * property called follow; its value defaults to false when unset.
	 */
	public boolean isFollow() {
		return isFollow;
	}
	
	/**
	 * Text status set independently of isFollow, so the two can disagree.
	 */
	public String getFollowState() {
		return followState;
	}

	public String getIsV() {
		return isV;
	}

	public String getMemberRankImage() {
		return memberRankImage;
	}

	public String getSubscribeIntroduce() {
		return subscribeIntroduce;
	}

	public String getTopHrttId() {
		return topHrttId;
	}

	public String getTopLogo() {
		return topLogo;
	}

	public String getTopName() {
		return topName;
	}

	public String getTopUrl() {
		return topUrl;
	}

	/**
	 * Returns the stored keyword list itself, which is null until set, and changes made through it
	 * affect this bean.
	 */
	public List<String> getWords() {
		return words;
	}

	public void setFansNum(String fansNum) {
		this.fansNum = fansNum;
	}

	public void setFollow(boolean isFollow) {
		this.isFollow = isFollow;
	}

	public void setFollowState(String followState) {
		this.followState = followState;
	}
	
	public void setIsV(String isV) {
		this.isV = isV;
	}

	public void setMemberRankImage(String memberRankImage) {
		this.memberRankImage = memberRankImage;
	}

	public void setSubscribeIntroduce(String subscribeIntroduce) {
		this.subscribeIntroduce = subscribeIntroduce;
	}

	public void setTopHrttId(String topHrttId) {
		this.topHrttId = topHrttId;
	}

	public void setTopLogo(String topLogo) {
		this.topLogo = topLogo;
	}

	public void setTopName(String topName) {
		this.topName = topName;
	}

	public void setTopUrl(String topUrl) {
		this.topUrl = topUrl;
	}

	public void setWords(List<String> words) {
		this.words = words;
	}
	
	
	
}
