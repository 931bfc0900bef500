/*
 * Holds one reply under a comment: its text, ids, raw and formatted times, location, author
 * profile, the parent reply and its author's nickname, and the like count and like flag. It is a
 * serializable bean with getters and setters only. Flags such as isV, isSea and isVote are Strings
 * with no parsing done here.
 */
package com.lib.greendao.entitys;

import java.io.Serializable;

/**
 * Parent linkage is by id only (parentReplyId), so building a reply tree is left to the caller.
 */
public class ReplayListBean implements Serializable {

	private String commentContent;	// 评论内容
	private String commentId;		// 评论id
	/**
	 * The raw timestamp and the display text in inputTimeFormat are set separately; nothing
	 * derives one from the other.
	 */
	private String inputTime;		// 时间戳
	private String inputTimeFormat;	// 发布时间
	private String isSea;			// 是否海会员
	private String isV;			// 是否是V标认证
	private String isVote;			// 是否已经赞过
	private String locationText;	// 位置信息
	private String memberId;			// 会员id
	private String memberPetName;	// 会员名称
	private String memberRank;		// 会员等级
	private String memberRankImage;	// 会员等级标
	private String memberSmallImg;	// 会员头像
	private String nation;			// 国家
	private String parentReplyId;	// 父级ID
	private String province;		// 省份
	/**
	 * Nickname of the member being replied to, kept apart from memberPetName, which is the reply's
	 * own author.
	 */
	private String rMemberPetName;	// 父级昵称
	private String replyId;			// 回复id
	private String replyMemberId;	// 回复人id
	/**
	 * Initialised explicitly to 0, the same as the int default, so a reply with no likes set reads
	 * as 0.
	 */
	private int voteNum = 0;        // 点赞人数

	public String getCommentContent() {
		return commentContent;
	}
	
	public String getCommentId() {
		return commentId;
	}
	
	public String getInputTime() {
		return inputTime;
	}
	
	public String getInputTimeFormat() {
		return inputTimeFormat;
	}
	
	public String getIsSea() {
		return isSea;
	}

	public String getIsV() {
		return isV;
	}

	public String getIsVote() {
		return isVote;
	}
	
	public String getLocationText() {
		return locationText;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getMemberPetName() {
		return memberPetName;
	}

	public String getMemberRank() {
		return memberRank;
	}

	public String getMemberRankImage() {
		return memberRankImage;
	}

	public String getMemberSmallImg() {
		return memberSmallImg;
	}

	public String getNation() {
		return nation;
	}

	public String getParentReplyId() {
		return parentReplyId;
	}

	public String getProvince() {
		return province;
	}

	/**
	 * Because the two letters after "get" are both capitals, bean introspection names this
	 * property RMemberPetName and not rMemberPetName.
	 */
	public String getRMemberPetName() {
		return rMemberPetName;
	}

	public String getReplyId() {
		return replyId;
	}

	public String getReplyMemberId() {
		return replyMemberId;
	}

	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}

	public void setInputTimeFormat(String inputTimeFormat) {
		this.inputTimeFormat = inputTimeFormat;
	}

	public void setIsSea(String isSea) {
		this.isSea = isSea;
	}

	public void setIsV(String isV) {
		this.isV = isV;
	}

	public void setIsVote(String isVote) {
		this.isVote = isVote;
	}

	public void setLocationText(String locationText) {
		this.locationText = locationText;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setMemberPetName(String memberPetName) {
		this.memberPetName = memberPetName;
	}

	public void setMemberRank(String memberRank) {
		this.memberRank = memberRank;
	}

	public void setMemberRankImage(String memberRankImage) {
		this.memberRankImage = memberRankImage;
	}

	public void setMemberSmallImg(String memberSmallImg) {
		this.memberSmallImg = memberSmallImg;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public void setParentReplyId(String parentReplyId) {
		this.parentReplyId = parentReplyId;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	/**
	 * The parameter name matches the author's memberPetName field, yet only rMemberPetName is
	 * written; the author's nickname stays as it was.
	 */
	public void setRMemberPetName(String memberPetName) {
		rMemberPetName = memberPetName;
	}

	public void setReplyId(String replyId) {
		this.replyId = replyId;
	}

	public void setReplyMemberId(String replyMemberId) {
		this.replyMemberId = replyMemberId;
	}
	
	/**
	 * Accepts any int, including negatives, with no check.
	 */
	public void setVoteNum(int voteNum) {
	    this.voteNum = voteNum;
	}
	
	public int getVoteNum() {
	    return voteNum;
	}
}
