package com.ixvetor.libs.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The Class NewBaseSns.
 */
public class NewBaseSns implements Serializable{
	
	/** 是否显示描述文字 */
	private boolean isDescOptv = false;
	
	/** 是否点赞了*/
	private boolean isPraise= false;
	
	/** 最后更新时间 */
	public String lifeshareDate;
	
	/** 地点 */
	public String place;
	
	/** 网页分享头像 */
	public String lifeshareUrlImg;
	
	/** 网页分享标题 */
	public String lifeshareUrlTitle;
	
	/** 网页分享地址 如：www.baidu.com */
	public String lifeshareUrl;
	
	/** 是否是网页分享 0:否，1：是  */
	public String lifeshareIsUrl;
	
	/** 是否是本地记录*/
	public boolean isLocal = false;
	
	/**
	 * 来源url
	 */
	public String lifeshareFromUrl;
	
	/** 动态id */
	public String lifeshareId;
	
	/** 动态id 类型*/
	public String lifesharePublisher;
	
	/** 当前id */
	public String easemobAccount;
	
	/** 帐号 */
	public String memberAccountNum;
	
	/** 名字 */
	public String memberName;
	
	/** 小头像 */
	public String memberSmallImg;
	
	/** 大头／圈子头像  */
	public String memberBigImg;
	
	/** 内容 */
	public String lifeshareContent;

	/** 背景图 */
	public String lifeshareBackground;
	
	/** 点赞个数 */
	public int  praisesCount;
	
	/** 评论个数 */
	public int  commentsCount;
	
	/** 性别*/
	public String memberSex;
	
	/** 图片列表集合 */
	List<BaseSnsImages> imgs = new ArrayList<BaseSnsImages>();
	
	
	/**  评论 */
	List<BaseSnsComments> comments = new ArrayList<BaseSnsComments>();
	
	/** 点赞 */
	List<BaseSnsPraises> praises = new ArrayList<BaseSnsPraises>();
	
	/** 分享 */
	List<BaseSnsShare> shares = new ArrayList<BaseSnsShare>();
	
	/** 内容列表 */
	List<String> lifeshareContents = new ArrayList<String>();
	
	public String fail_cause;
	



	/**
	 * Gets the comments.
	 *
	 * @return the comments
	 */
	public List<BaseSnsComments> getComments() {
		// Returns the held list itself, so adding or removing items through it changes this object
		// directly.
		return comments;
	}

	/**
	 * Gets the imgs.
	 *
	 * @return the imgs
	 */
	public List<BaseSnsImages> getImgs() {
		// Live list, not a copy, as with getComments.
		return imgs;
	}

	/**
	 * Gets the lifeshareContents.
	 *
	 * @return the lifeshareContents
	 */
	public List<String> getLifeshareContents() {
		// Live list, not a copy.
		return lifeshareContents;
	}
	
	/**
	 * Gets the praises.
	 *
	 * @return the praises
	 */
	public List<BaseSnsPraises> getPraises() {
		// Live list, not a copy.
		return praises;
	}

	/**
	 * Gets the shares.
	 *
	 * @return the shares
	 */
	public List<BaseSnsShare> getShares() {
		// Live list, not a copy.
		return shares;
	}


	/**
	 * Checks if is desc optv.
	 *
	 * @return true, if is desc optv
	 */
	public boolean isDescOptv() {
		// False until set; nothing here sets it.
		return isDescOptv;
	}

	/**
	 * Checks if is praise.
	 *
	 * @return true, if is praise
	 */
	public boolean isPraise() {
		return isPraise;
	}


	/**
	 * Sets the comments.
	 *
	 * @param comment the new comments
	 */
	public void setComments(List<BaseSnsComments> comment) {
		// Stores the given reference as it is. Passing null makes getComments return null instead
		// of the initial empty list.
		this.comments = comment;
	}


	/**
	 * Sets the desc optv.
	 *
	 * @param isDescOptv the new desc optv
	 */
	public void setDescOptv(boolean isDescOptv) {
		this.isDescOptv = isDescOptv;
	}

	/**
	 * Sets the imgs.
	 *
	 * @param imgs the new imgs
	 */
	public void setImgs(List<BaseSnsImages> imgs) {
		// Keeps the caller's reference; null is stored too and replaces the empty list.
		this.imgs = imgs;
	}

	/**
	 * Sets the lifeshareContents.
	 *
	 * @param lifeshareContents the new lifeshareContents
	 */
	public void setLifeshareContents(List<String> lifeshareContents) {
		// Keeps the caller's reference; null is stored too.
		this.lifeshareContents = lifeshareContents;
	}

	/**
	 * Sets the praise.
	 *
	 * @param isPraise the new praise
	 */
	public void setPraise(boolean isPraise) {
		this.isPraise = isPraise;
	}

	/**
	 * Sets the praises.
	 *
	 * @param praise the new praises
	 */
	public void setPraises(List<BaseSnsPraises> praise) {
		// Keeps the caller's reference; null is stored too.
		this.praises = praise;
	}

	/**
	 * Sets the shares.
	 *
	 * @param share the new shares
	 */
	public void setShares(List<BaseSnsShare> share) {
		// Keeps the caller's reference; null is stored too.
		this.shares = share;
	}
	
	
	
	
}
