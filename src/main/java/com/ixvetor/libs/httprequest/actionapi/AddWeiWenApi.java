/*
 * Carries the fields of a WeiWen post: a title, up to three title images, an image type, two flags
 * and the content. When getFlowable is called it turns them into the parameter map for
 * ApiService.addWeiWen. All values are strings the caller sets beforehand, and the class makes no
 * checks of its own.
 */
package com.ixvetor.libs.httprequest.actionapi;

import app.subscriber.Subscriber;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class AddWeiWenApi extends IxvetorApi{
public AddWeiWenApi(Subscriber subscriber, Object tag) {
		super(subscriber, tag);
	}
/**
 * Both flags are Strings rather than booleans, so the caller picks the text form the server
 * expects; an unset flag stays null.
 */
private String isAllowReward ;//	是否允许奖励
private String isDraft ;//	是否设为草稿
private String tiTitle ;//	标题
/**
 * There are exactly three fixed image slots rather than a list, and any slot not set remains null.
 */
private String tiTitleImg1 ;//	标题图片1
private String tiTitleImg2 ;//	标题图片2
private String tiTitleImg3 ;//	标题图片3
private String titleImgType ;//	标题图片类型
private String topInfoId ;
/**
 * The content travels as one ready-made JSON string, so the caller must build that JSON; this
 * class never parses or checks it.
 */
private String topInfoItemListJsonStr ;//	内容
public String getIsAllowReward() {
		return isAllowReward;
	}
public void setIsAllowReward(String isAllowReward) {
		this.isAllowReward = isAllowReward;
	}
public String getIsDraft() {
		return isDraft;
	}
public void setIsDraft(String isDraft) {
		this.isDraft = isDraft;
	}
public String getTiTitle() {
		return tiTitle;
	}
public void setTiTitle(String tiTitle) {
		this.tiTitle = tiTitle;
	}
public String getTiTitleImg1() {
		return tiTitleImg1;
	}
public void setTiTitleImg1(String tiTitleImg1) {
		this.tiTitleImg1 = tiTitleImg1;
	}
public String getTiTitleImg2() {
		return tiTitleImg2;
	}
public void setTiTitleImg2(String tiTitleImg2) {
		this.tiTitleImg2 = tiTitleImg2;
	}
public String getTiTitleImg3() {
		return tiTitleImg3;
	}
public void setTiTitleImg3(String tiTitleImg3) {
		this.tiTitleImg3 = tiTitleImg3;
	}
public String getTitleImgType() {
		return titleImgType;
	}
public void setTitleImgType(String titleImgType) {
		this.titleImgType = titleImgType;
	}
public String getTopInfoId() {
		return topInfoId;
	}
public void setTopInfoId(String topInfoId) {
		this.topInfoId = topInfoId;
	}
public String getTopInfoItemListJsonStr() {
		return topInfoItemListJsonStr;
	}
public void setTopInfoItemListJsonStr(String topInfoItemListJsonStr) {
		this.topInfoItemListJsonStr = topInfoItemListJsonStr;
	}
@Override
	public Flowable getFlowable(Retrofit retrofit) {
		
		 return retrofit.create(ApiService.class).addWeiWen(object2Map(this));
	}
}
