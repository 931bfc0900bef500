/*
 * Updates an already published micro-article through modifyWeiWen, with topInfoId choosing the
 * article. The article's items are not held as objects: the caller assembles them into JSON first
 * and stores the result in topInfoItemListJsonStr, which is carried as a plain string. Up to three
 * title images sit in fixed fields with titleImgType beside them. isDraft and isAllowReward are
 * strings whose text the caller chooses. getFlowable sends the object2Map form of this instance.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * 描述：修改微文
 */

public class ModifyWeiWenApi extends IxvetorApi {

	//topInfoId	已发布的微文id
	private String topInfoId;

	/**
	 * isAllowReward	是否允许赞赏
	 */
	private String isAllowReward;

	//topInfoItemListJsonStr	需要先组装json
	private String topInfoItemListJsonStr;

	//tiTitleImg1 图片1
	private String tiTitleImg1;

	//tiTitleImg2 图片2
	private String tiTitleImg2;

	//tiTitleImg3 图片3
	private String tiTitleImg3;

	//tiTitle：微文标题
	private String tiTitle;

	//是否为草稿
	private String isDraft;

	//titleImgType：标题图片类型
	private String titleImgType;


	public ModifyWeiWenApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}


	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		ApiService service = retrofit.create(ApiService.class);

		return service.modifyWeiWen(
			object2Map(this));
	}

	public String getIsAllowReward() {
		return isAllowReward;
	}

	public String getIsDraft() {
		return isDraft;
	}

	public String getTiTitle() {
		return tiTitle;
	}

	public String getTiTitleImg1() {
		return tiTitleImg1;
	}

	public String getTiTitleImg2() {
		return tiTitleImg2;
	}

	public String getTiTitleImg3() {
		return tiTitleImg3;
	}

	public String getTitleImgType() {
		return titleImgType;
	}

	public String getTopInfoId() {
		return topInfoId;
	}

	public String getTopInfoItemListJsonStr() {
		return topInfoItemListJsonStr;
	}

	public void setIsAllowReward(String isAllowReward) {
		this.isAllowReward = isAllowReward;
	}

	public void setIsDraft(String isDraft) {
		this.isDraft = isDraft;
	}

	public void setTiTitle(String tiTitle) {
		this.tiTitle = tiTitle;
	}

	/**
	 * The three image slots are independent, so setting the second without the first is not
	 * prevented, and unused slots stay null.
	 */
	public void setTiTitleImg1(String tiTitleImg1) {
		this.tiTitleImg1 = tiTitleImg1;
	}

	public void setTiTitleImg2(String tiTitleImg2) {
		this.tiTitleImg2 = tiTitleImg2;
	}

	public void setTiTitleImg3(String tiTitleImg3) {
		this.tiTitleImg3 = tiTitleImg3;
	}

	public void setTitleImgType(String titleImgType) {
		this.titleImgType = titleImgType;
	}

	public void setTopInfoId(String topInfoId) {
		this.topInfoId = topInfoId;
	}

	/**
	 * The string is stored exactly as given, without parsing or checking, so it must already be
	 * the assembled JSON when getFlowable runs.
	 */
	public void setTopInfoItemListJsonStr(String topInfoItemListJsonStr) {
		this.topInfoItemListJsonStr = topInfoItemListJsonStr;
	}
}
