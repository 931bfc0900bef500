/*
 * Holds one life-service listing as a plain serializable data bean: its service type and category
 * ids, place, contact details, view count and images, plus the posting member's profile fields.
 * Every member is a field with a matching getter and setter, so the class has no behaviour, shared
 * state or call order beyond storing what callers set. Nearly every value is kept as a String,
 * including coordinates and yes/no flags. No parsing or checking happens here, so callers must
 * interpret the text themselves.
 */
package com.lib.greendao.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * One listing entry: the first block of fields describes the service, and the block from memberId
 * onward describes the member who posted it.
 */
public class LifeServiceBean implements Serializable {

	private String areaId;	// 服务地点所属地区id
	private String contact;	// 联系人
	private String detailUrl;	// 服务类型链接地址
	private String distanceStr;	// 距离（到触点的距离）
	/**
	 * The only primitive field, so an unset hits reads as 0, while every unset String or list
	 * reads as null.
	 */
	private int    hits;	// 浏览人数
	private String id;
	/**
	 * Flag stored as text; the setter accepts any string, so the accepted values are decided
	 * wherever the flag is read.
	 */
	private String isLimitChat;	// 是否禁止对话
	private String isPay;	// 是否已支付
	/**
	 * Latitude and longitude stay as strings, so they must be parsed before any numeric use.
	 */
	private String latitude;	// 纬度
	private String longitude;	// 经度
	/**
	 * Member data kept as raw text; nothing here parses it into the separate member fields below.
	 */
	private String memberJson;	// member表里的相关数据
	private String selfdefiningId;	// 自定义分类id
	private String selfdefiningTypeId;	// 自定义分类级别
	private String serviceTypeId;	// 服务内容id
	private String serviceTypeName;	// 服务内容名称
	private String startTime;	// 服务时间
	private String subContent;	// 摘要
	private String title;	// 标题
	private String topHrttId;	// 触电id
	private String type1;	// 一级服务类型名称
	private String type1Key;	// 一级服务类型标识
    private String address;	// 地址
    private String tel;	//电话号码
    private String type1Name;	//父服务类型名称
    private String titleImgUrl;
    private String serviceText;	//说明
	/**
	 * Holds the caller's list reference as given and is null until set.
	 */
	private List<ServiceImgBean> serviceImgs;   //服务图片和介绍信息

    /**
     * These member fields are set independently of memberJson, so the two can disagree unless the
     * caller fills both from the same source.
     */
    private String memberId;
    private String isV;	// 是否V标认证
    private String memberPetName;	// 昵称
    private String location;
    private String wxNum;
    private String memberRankImage;	// 等级标
    private String memberBigImg;
    
    
	public String getAddress() {
		return address;
	}
	public String getAreaId() {
		return areaId;
	}
	public String getContact() {
		return contact;
	}
	public String getDetailUrl() {
		return detailUrl;
	}
	public String getDistanceStr() {
		return distanceStr;
	}
	public int getHits() {
		return hits;
	}
	public String getId() {
		return id;
	}
	public String getIsLimitChat() {
		return isLimitChat;
	}
	public String getIsPay() {
		return isPay;
	}
	public String getIsV() {
		return isV;
	}
	public String getLatitude() {
		return latitude;
	}
	public String getLocation() {
		return location;
	}
	public String getLongitude() {
		return longitude;
	}
	public String getMemberBigImg() {
		return memberBigImg;
	}
	public String getMemberId() {
		return memberId;
	}
	public String getMemberJson() {
		return memberJson;
	}
	public String getMemberPetName() {
		return memberPetName;
	}
	public String getMemberRankImage() {
		return memberRankImage;
	}
	public String getSelfdefiningId() {
		return selfdefiningId;
	}
	public String getSelfdefiningTypeId() {
		return selfdefiningTypeId;
	}
	/**
	 * Returns the stored list itself, so changes made through the result also change this bean.
	 */
	public List<ServiceImgBean> getServiceImgs() {
		return serviceImgs;
	}
	public String getServiceText() {
		return serviceText;
	}
	public String getServiceTypeId() {
		return serviceTypeId;
	}
	public String getServiceTypeName() {
		return serviceTypeName;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getSubContent() {
		return subContent;
	}
	public String getTel() {
		return tel;
	}
	public String getTitle() {
		return title;
	}
	public String getTitleImgUrl() {
		return titleImgUrl;
	}
	public String getTopHrttId() {
		return topHrttId;
	}
	public String getType1() {
		return type1;
	}
	public String getType1Key() {
		return type1Key;
	}
	public String getType1Name() {
		return type1Name;
	}
	public String getWxNum() {
		return wxNum;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}
	public void setContact(String contact) {
		this.contact = contact;
	}
	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}
	public void setDistanceStr(String distanceStr) {
		this.distanceStr = distanceStr;
	}
	/**
	 * Any int is accepted, including negative values; no range check is made.
	 */
	public void setHits(int hits) {
		this.hits = hits;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIsLimitChat(String isLimitChat) {
		this.isLimitChat = isLimitChat;
	}
	public void setIsPay(String isPay) {
		this.isPay = isPay;
	}
	public void setIsV(String isV) {
		this.isV = isV;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public void setMemberBigImg(String memberBigImg) {
		this.memberBigImg = memberBigImg;
	}
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public void setMemberJson(String memberJson) {
		this.memberJson = memberJson;
	}
	public void setMemberPetName(String memberPetName) {
		this.memberPetName = memberPetName;
	}
	public void setMemberRankImage(String memberRankImage) {
		this.memberRankImage = memberRankImage;
	}
	public void setSelfdefiningId(String selfdefiningId) {
		this.selfdefiningId = selfdefiningId;
	}
	public void setSelfdefiningTypeId(String selfdefiningTypeId) {
		this.selfdefiningTypeId = selfdefiningTypeId;
	}
	/**
	 * Stores the reference without copying, so later changes to the caller's list show up in this
	 * bean.
	 */
	public void setServiceImgs(List<ServiceImgBean> serviceImgs) {
		this.serviceImgs = serviceImgs;
	}
	public void setServiceText(String serviceText) {
		this.serviceText = serviceText;
	}
	public void setServiceTypeId(String serviceTypeId) {
		this.serviceTypeId = serviceTypeId;
	}
	public void setServiceTypeName(String serviceTypeName) {
		this.serviceTypeName = serviceTypeName;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setSubContent(String subContent) {
		this.subContent = subContent;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTitleImgUrl(String titleImgUrl) {
		this.titleImgUrl = titleImgUrl;
	}
	public void setTopHrttId(String topHrttId) {
		this.topHrttId = topHrttId;
	}
	public void setType1(String type1) {
		this.type1 = type1;
	}
	public void setType1Key(String type1Key) {
		this.type1Key = type1Key;
	}
	public void setType1Name(String type1Name) {
		this.type1Name = type1Name;
	}
	public void setWxNum(String wxNum) {
		this.wxNum = wxNum;
	}
	
}
