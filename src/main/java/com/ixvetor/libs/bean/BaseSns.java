/*
 * Holds one feed post as a plain mutable bean: its text, dates, location, publisher and member
 * details, media, tags, and nested lists of images, comments, newer-style comments and praises.
 * Values go in through setters and come back out through getters, and no public accessor validates
 * or converts anything. The image, comment and praise lists start empty and have only private
 * setters, so outside code fills them by adding to the list the getter returns. Because the class
 * implements Serializable, default Java serialization writes every field, including nested beans
 * and lists, which must themselves be serializable for that to succeed.
 */
package com.ixvetor.libs.bean;

import com.lib.cooby.R;
import com.lib.greendao.entitys.ServiceImgBean;
import com.lib.greendao.entitys.VideoListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 *<p>生活圈</p>
 */
public class BaseSns implements Serializable {
	
	/**
	 * Created eagerly, so a fresh instance returns an object here rather than null; calling
	 * setShareMemberInfo(null) removes that guarantee.
	 */
	private BaseShareMember shareMemberInfo = new BaseShareMember();//转载用户
	/**
	 * Also created eagerly, like shareMemberInfo, so both share beans exist before any setter
	 * runs.
	 */
	private BaseShareSns lifeShareInfo = new BaseShareSns();//转载
	/**
	 * Nine Android color resource ids at indexes 0 to 8; getArrColor hands out this array itself
	 * and setArrColor replaces the reference as given.
	 */
	private int[] arrColor = new int[] { R.color.Tag_one_color,
			R.color.Tag_two_color, R.color.Tag_three_color,
			R.color.Tag_four_color, R.color.Tag_five_color,
			R.color.Tag_six_color, R.color.Tag_seven_color,
			R.color.Tag_eight_color, R.color.Tag_nine_color };

	/**
	 * Defaults to the string "1" rather than null, and keeps that value until setMemberSex
	 * overwrites it.
	 */
	private String memberSex = "1";
	private int color_2;
	/**
	 * Refers to NO_IMG, which is declared further down; Java allows this forward reference because
	 * NO_IMG is a static final compile-time constant, so itemType starts at 0.
	 */
	private int itemType = NO_IMG;
	/**
	 * Starts as a non-null empty list; its setter takes the concrete ArrayList type, not List.
	 */
	private ArrayList<MemberTags> memberTags = new ArrayList<MemberTags>();
	private String tagName;
	/**
	 * isDescOptv and isPraise both start false; their accessors drop the "is" prefix, as in
	 * isDescOptv() and setDescOptv().
	 */
	private boolean isDescOptv = false;
	private boolean isPraise = false;
	private String address;
	private String age;
	private String areaId;
	private String auditStatus;
	private String bizorgId;
	private String bizorgJobName;
	private String bizorgName;
	private String bizshareShowStatus;
	/**
	 * An int that defaults to 0, unlike praisesCount, which is a String and starts as null.
	 */
	private int commentsCount;
	private String contact;
	private String detailUrl;
	private String distanceStr;
	private String easemobAccount;
	private String fail_cause;
	private String followState;
	/**
	 * Flag-like values such as isPay, isV, isLimitChat and isMoreComments are Strings, not
	 * booleans, so each may be null or hold any text the setter receives.
	 */
	private String isPay;
	private String isV;
	/**
	 * Coordinates are kept as Strings with no parsing here, so a malformed number only shows up
	 * where a caller converts it.
	 */
	private String latitude;
	private String lifeshareContent;
	/**
	 * lifeshareDate, lifeshareDate2 and lifeshareDateFormat are three independent fields; setting
	 * one leaves the others unchanged.
	 */
	private String lifeshareDate;
	private String lifeshareDate2;
	private String lifeshareDateFormat;
	private String lifeshareFromUrl;
	private String lifeshareId;
	private String lifeshareIsUrl;
	private String lifesharePublisher;
	private String lifeshareType;
	private String lifeshareUrl;
	private String lifeshareUrlImg;
	private String lifeshareUrlTitle;
	private String location;
	private String longitude;
	private String memberAccountNum;
	private String memberBackground;
	private String memberBigImg;
	private String memberId;
	private String memberJson;
	private String memberName;
	private String memberPetName;
	private String memberRankImage;
	private String memberSmallImg;
	private String nativeId;
	private String place;
	private String praisesCount;
	private String selfdefiningId;
	private String selfdefiningTypeId;
	private String serviceText;
	private String serviceTypeId;
	private String serviceTypeName;
	private String shareBusId;
	private String shareMemberId;
	private String shareMemberName;
	private String startTime;
	private String subContent;
	private String tel;
	private String title;
	private String titleImgUrl;
	private String topHrttId;
	private String type1;
	private String type1Key;
	private String type1Name;
	private String wxNum;
	private String isLimitChat;
	/**
	 * shareType, hits and isShowCommentFoot are ints that default to 0, so an unset value reads
	 * the same as an explicit 0.
	 */
	private int shareType;
	private int hits;
	private int isShowCommentFoot;
	/**
	 * qqvod and videoInfo are two separate VideoListBean slots; nothing here links them, so
	 * setting one does not touch the other.
	 */
	private VideoListBean qqvod;
	private String isMoreComments;
	/**
	 * Null until setServiceImgs is called, unlike imgs, which starts as an empty list.
	 */
	private List<ServiceImgBean> serviceImgs;
	/**
	 * Null until set; getMemberMapping returns the stored map reference.
	 */
	private Map<String, String> memberMapping;
	private boolean isLocal = false;
	/**
	 * Defaults to 0 when never set.
	 */
	private int isNotice;
	private VideoListBean videoInfo;
	/**
	 * Null until setWords is called.
	 */
	private List<String> words;
	/**
	 * Image-count codes 0 through 4 used for itemType; they are private, so other classes read
	 * them through the static getters such as getOneImg.
	 */
	private static final int NO_IMG = 0;
	private static final int ONE_IMG = 1;
	private static final int TWO_IMG = 2;
	private static final int THREE_IMG = 3;
	private static final int FOUR_IMG = 4;

	/**
	 * Null until setTags is called, unlike memberTags, which starts as an empty list.
	 */
	private List<Tags> tags;

	/**
	 * imgs, comments, commentsNew and praises start as empty ArrayLists; of these, only
	 * commentsNew has a public setter, so it alone can be replaced or set to null from outside.
	 */
	private List<BaseSnsImages> imgs = new ArrayList<BaseSnsImages>();
	private List<BaseSnsComments> comments = new ArrayList<BaseSnsComments>();
	private List<BaseFriendComments> commentsNew = new ArrayList<BaseFriendComments>();
	private List<BaseSnsPraises> praises = new ArrayList<BaseSnsPraises>();
	/**
	 * Null until setCircle is called.
	 */
	private BaseCricleBean circle;
	public BaseCricleBean getCircle() {
		return circle;
	}

	public void setCircle(BaseCricleBean circle) {
		this.circle = circle;
	}

	/**
	 * Returns the live list, not a copy, so anything added through it becomes part of this object
	 * and of its serialized form.
	 */
	public List<BaseFriendComments> getCommentsNew() {
		return commentsNew;
	}

	public void setCommentsNew(List<BaseFriendComments> commentsNew) {
		this.commentsNew = commentsNew;
	}

	public VideoListBean getVideoInfo() {
		return videoInfo;
	}

	public void setVideoInfo(VideoListBean videoInfo) {
		this.videoInfo = videoInfo;
	}

	public VideoListBean getQqvod() {
		return qqvod;
	}

	public void setQqvod(VideoListBean qqvod) {
		this.qqvod = qqvod;
	}

	public String getIsMoreComments() {
		return isMoreComments;
	}

	public void setIsMoreComments(String isMoreComments) {
		this.isMoreComments = isMoreComments;
	}

	public List<ServiceImgBean> getServiceImgs() {
		return serviceImgs;
	}

	public void setServiceImgs(List<ServiceImgBean> serviceImgs) {
		this.serviceImgs = serviceImgs;
	}

	public int getShareType() {
		return shareType;
	}

	public void setShareType(int shareType) {
		this.shareType = shareType;
	}

	public int getHits() {
		return hits;
	}

	public void setHits(int hits) {
		this.hits = hits;
	}

	public int getIsShowCommentFoot() {
		return isShowCommentFoot;
	}

	public void setIsShowCommentFoot(int isShowCommentFoot) {
		this.isShowCommentFoot = isShowCommentFoot;
	}

	/**
	 * Does no work itself; all defaults come from field initialisers, so a new instance already
	 * has empty lists, fresh share beans, memberSex "1" and itemType 0.
	 */
	public BaseSns() {
	}

	public List<Tags> getTags() {
		return tags;
	}

	public void setTags(List<Tags> tags) {
		this.tags = tags;
	}

	public String getLifeshareIsUrl() {
		return lifeshareIsUrl;
	}

	public void setLifeshareIsUrl(String lifeshareIsUrl) {
		this.lifeshareIsUrl = lifeshareIsUrl;
	}

	public String getWxNum() {
		return wxNum;
	}

	public void setWxNum(String wxNum) {
		this.wxNum = wxNum;
	}
	
	public String getType1() {
		return type1;
	}

	public void setType1(String type1) {
		this.type1 = type1;
	}

	public String getTitleImgUrl() {
		return titleImgUrl;
	}

	public void setTitleImgUrl(String titleImgUrl) {
		this.titleImgUrl = titleImgUrl;
	}

	public boolean isLocal() {
		return isLocal;
	}

	public void setLocal(boolean isLocal) {
		this.isLocal = isLocal;
	}

	public Map<String, String> getMemberMapping() {
		return memberMapping;
	}

	public void setMemberMapping(Map<String, String> memberMapping) {
		this.memberMapping = memberMapping;
	}

	public String getSubContent() {
		return subContent;
	}

	public void setSubContent(String subContent) {
		this.subContent = subContent;
	}

	public String getLifeshareUrlImg() {
		return lifeshareUrlImg;
	}

	public void setLifeshareUrlImg(String lifeshareUrlImg) {
		this.lifeshareUrlImg = lifeshareUrlImg;
	}

	public String getLifeshareUrlTitle() {
		return lifeshareUrlTitle;
	}

	public void setLifeshareUrlTitle(String lifeshareUrlTitle) {
		this.lifeshareUrlTitle = lifeshareUrlTitle;
	}

	public String getLifeshareFromUrl() {
		return lifeshareFromUrl;
	}

	public void setLifeshareFromUrl(String lifeshareFromUrl) {
		this.lifeshareFromUrl = lifeshareFromUrl;
	}

	public String getLifeshareDateFormat() {
		return lifeshareDateFormat;
	}

	public void setLifeshareDateFormat(String lifeshareDateFormat) {
		this.lifeshareDateFormat = lifeshareDateFormat;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	public String getBizorgId() {
		return bizorgId;
	}

	public void setBizorgId(String bizorgId) {
		this.bizorgId = bizorgId;
	}

	public String getBizorgJobName() {
		return bizorgJobName;
	}

	public void setBizorgJobName(String bizorgJobName) {
		this.bizorgJobName = bizorgJobName;
	}

	public String getBizorgName() {
		return bizorgName;
	}

	public void setBizorgName(String bizorgName) {
		this.bizorgName = bizorgName;
	}

	public String getBizshareShowStatus() {
		return bizshareShowStatus;
	}

	public void setBizshareShowStatus(String bizshareShowStatus) {
		this.bizshareShowStatus = bizshareShowStatus;
	}

	public int getCommentsCount() {
		return commentsCount;
	}

	public void setCommentsCount(int commentsCount) {
		this.commentsCount = commentsCount;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public String getDistanceStr() {
		return distanceStr;
	}

	public void setDistanceStr(String distanceStr) {
		this.distanceStr = distanceStr;
	}

	public String getEasemobAccount() {
		return easemobAccount;
	}

	public void setEasemobAccount(String easemobAccount) {
		this.easemobAccount = easemobAccount;
	}

	public String getFail_cause() {
		return fail_cause;
	}

	public void setFail_cause(String fail_cause) {
		this.fail_cause = fail_cause;
	}

	public String getFollowState() {
		return followState;
	}

	public void setFollowState(String followState) {
		this.followState = followState;
	}

	public String getIsPay() {
		return isPay;
	}

	public void setIsPay(String isPay) {
		this.isPay = isPay;
	}

	public String getIsV() {
		return isV;
	}

	public void setIsV(String isV) {
		this.isV = isV;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLifeshareContent() {
		return lifeshareContent;
	}

	public void setLifeshareContent(String lifeshareContent) {
		this.lifeshareContent = lifeshareContent;
	}

	public String getLifeshareDate() {
		return lifeshareDate;
	}

	public void setLifeshareDate(String lifeshareDate) {
		this.lifeshareDate = lifeshareDate;
	}

	public String getLifeshareDate2() {
		return lifeshareDate2;
	}

	public void setLifeshareDate2(String lifeshareDate2) {
		this.lifeshareDate2 = lifeshareDate2;
	}

	public String getLifeshareId() {
		return lifeshareId;
	}

	public void setLifeshareId(String lifeshareId) {
		this.lifeshareId = lifeshareId;
	}

	public String getLifesharePublisher() {
		return lifesharePublisher;
	}

	public void setLifesharePublisher(String lifesharePublisher) {
		this.lifesharePublisher = lifesharePublisher;
	}

	public String getLifeshareType() {
		return lifeshareType;
	}

	public void setLifeshareType(String lifeshareType) {
		this.lifeshareType = lifeshareType;
	}

	public String getLifeshareUrl() {
		return lifeshareUrl;
	}

	public void setLifeshareUrl(String lifeshareUrl) {
		this.lifeshareUrl = lifeshareUrl;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getMemberAccountNum() {
		return memberAccountNum;
	}

	public void setMemberAccountNum(String memberAccountNum) {
		this.memberAccountNum = memberAccountNum;
	}

	public String getMemberBackground() {
		return memberBackground;
	}

	public void setMemberBackground(String memberBackground) {
		this.memberBackground = memberBackground;
	}

	public String getMemberBigImg() {
		return memberBigImg;
	}

	public void setMemberBigImg(String memberBigImg) {
		this.memberBigImg = memberBigImg;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getMemberJson() {
		return memberJson;
	}

	public void setMemberJson(String memberJson) {
		this.memberJson = memberJson;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getMemberPetName() {
		return memberPetName;
	}

	public void setMemberPetName(String memberPetName) {
		this.memberPetName = memberPetName;
	}

	public String getMemberRankImage() {
		return memberRankImage;
	}

	public void setMemberRankImage(String memberRankImage) {
		this.memberRankImage = memberRankImage;
	}

	public String getMemberSmallImg() {
		return memberSmallImg;
	}

	public void setMemberSmallImg(String memberSmallImg) {
		this.memberSmallImg = memberSmallImg;
	}

	public String getNativeId() {
		return nativeId;
	}

	public void setNativeId(String nativeId) {
		this.nativeId = nativeId;
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getPraisesCount() {
		return praisesCount;
	}

	public void setPraisesCount(String praisesCount) {
		this.praisesCount = praisesCount;
	}

	public String getSelfdefiningId() {
		return selfdefiningId;
	}

	public void setSelfdefiningId(String selfdefiningId) {
		this.selfdefiningId = selfdefiningId;
	}

	public String getSelfdefiningTypeId() {
		return selfdefiningTypeId;
	}

	public void setSelfdefiningTypeId(String selfdefiningTypeId) {
		this.selfdefiningTypeId = selfdefiningTypeId;
	}

	public String getServiceText() {
		return serviceText;
	}

	public void setServiceText(String serviceText) {
		this.serviceText = serviceText;
	}

	public String getServiceTypeId() {
		return serviceTypeId;
	}

	public void setServiceTypeId(String serviceTypeId) {
		this.serviceTypeId = serviceTypeId;
	}

	public String getServiceTypeName() {
		return serviceTypeName;
	}

	public void setServiceTypeName(String serviceTypeName) {
		this.serviceTypeName = serviceTypeName;
	}

	public String getShareBusId() {
		return shareBusId;
	}

	public void setShareBusId(String shareBusId) {
		this.shareBusId = shareBusId;
	}

	public String getShareMemberId() {
		return shareMemberId;
	}

	public void setShareMemberId(String shareMemberId) {
		this.shareMemberId = shareMemberId;
	}

	public String getShareMemberName() {
		return shareMemberName;
	}

	public void setShareMemberName(String shareMemberName) {
		this.shareMemberName = shareMemberName;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTopHrttId() {
		return topHrttId;
	}

	public void setTopHrttId(String topHrttId) {
		this.topHrttId = topHrttId;
	}

	public String getIsLimitChat() {
		return isLimitChat;
	}

	public void setIsLimitChat(String isLimitChat) {
		this.isLimitChat = isLimitChat;
	}

	/**
	 * Returns the same list object the field holds; because setImgs is private, this reference is
	 * how outside code adds images.
	 */
	public List<BaseSnsImages> getImgs() {
		return imgs;
	}

	/**
	 * Returns the live comments list; callers add to or remove from it in place.
	 */
	public List<BaseSnsComments> getComments() {
		return comments;
	}

	/**
	 * Returns the live praises list, which starts empty and cannot be replaced from outside.
	 */
	public List<BaseSnsPraises> getPraises() {
		return praises;
	}

	/**
	 * Private, like the comments and praises setters below, so outside callers keep the list
	 * created at construction.
	 */
	private void setImgs(List<BaseSnsImages> imgs) {
		this.imgs = imgs;
	}

	private void setComments(List<BaseSnsComments> comments) {
		this.comments = comments;
	}

	private void setPraises(List<BaseSnsPraises> praises) {
		this.praises = praises;
	}

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	private int getColor() {
		if (color_2 == 0) {
			Random random = new Random();// 定义随机类
			int x = random.nextInt(9);

			int color = arrColor[x];
		}

		return color_2;
	}

	private void setColor(int color_2) {
		this.color_2 = color_2;
	}

	private int getItemType() {
		return itemType;
	}

	private void setItemType(int itemType) {
		this.itemType = itemType;
	}

	/**
	 * Returns the stored ArrayList itself, so changes through it show up in this object.
	 */
	public ArrayList<MemberTags> getMemberTags() {
		return memberTags;

	}

	public void setMemberTags(ArrayList<MemberTags> memberTags) {
		this.memberTags = memberTags;
	}

	public String getMemberSex() {
		return memberSex;
	}

	public void setMemberSex(String memberSex) {
		this.memberSex = memberSex;
	}

	public boolean isDescOptv() {
		return isDescOptv;
	}

	public void setDescOptv(boolean isDescOptv) {
		this.isDescOptv = isDescOptv;
	}

	public boolean isPraise() {
		return isPraise;
	}

	public void setPraise(boolean isPraise) {
		this.isPraise = isPraise;
	}

	public String getType1Key() {
		return type1Key;
	}

	public void setType1Key(String type1Key) {
		this.type1Key = type1Key;
	}

	public String getType1Name() {
		return type1Name;
	}

	public void setType1Name(String type1Name) {
		this.type1Name = type1Name;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	/**
	 * Non-null unless setShareMemberInfo was given null.
	 */
	public BaseShareMember getShareMemberInfo() {
		return shareMemberInfo;
	}

	public void setShareMemberInfo(BaseShareMember shareMemberInfo) {
		this.shareMemberInfo = shareMemberInfo;
	}

	/**
	 * Non-null unless setLifeShareInfo was given null.
	 */
	public BaseShareSns getLifeShareInfo() {
		return lifeShareInfo;
	}

	public void setLifeShareInfo(BaseShareSns lifeShareInfo) {
		this.lifeShareInfo = lifeShareInfo;
	}

	public List<String> getWords() {
		return words;
	}

	public void setWords(List<String> words) {
		this.words = words;
	}

	/**
	 * Static getters exposing the private codes: getNoImg returns 0, getOneImg 1, getTwoImg 2,
	 * getThreeImg 3 and getFourImg 4.
	 */
	public static int getOneImg() {
		return ONE_IMG;
	}

	public static int getTwoImg() {
		return TWO_IMG;
	}

	public static int getThreeImg() {
		return THREE_IMG;
	}

	public static int getFourImg() {
		return FOUR_IMG;
	}

	public static int getNoImg() {
		return NO_IMG;
	}

	/**
	 * Returns the internal array itself, so writing to an element changes the colors this object
	 * holds.
	 */
	public int[] getArrColor() {
		return arrColor;
	}

	/**
	 * Stores the given array reference as-is, without copying it.
	 */
	public void setArrColor(int[] arrColor) {
		this.arrColor = arrColor;
	}

	/**
	 * Returns 0 when setIsNotice was never called.
	 */
	public int getIsNotice() {
		return isNotice;
	}

	public void setIsNotice(int isNotice) {
		this.isNotice = isNotice;
	}

}
