/*
 * Holds the search criteria for a nearby-members query and turns them into one request on the
 * ApiService endpoint getChanceEncounterList. Callers set the criteria through the setters before
 * the request runs. getFlowable then reads the fields as they are at that moment, packs the scalar
 * ones into a string map and passes the tag list as a second argument. The constructor hands its
 * subscriber and extra object straight to IxvetorApi. Every criterion is a string, so numeric
 * ranges such as age, income or height travel as text and are not parsed or range-checked in this
 * class.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Each instance keeps its own criteria between calls, so a reused instance still carries earlier
 * values until a setter replaces them.
 */
public class NearbyFriendApi extends IxvetorApi {

	private String memberId ;// 系统登录会员id
	private String longitude ;// 经度
	private String latitude ;// 纬度
	private String constellation ;// 星座
	private String memberSex ;// 性别
	private String location ;// 当前定位地点
	private String nationality ;// 国籍
	private String affectiveState ;// 感情状态
	/**
	 * Upper bound of the age range, sent under the key parameter.ageH rather than the unprefixed
	 * style used for the identity and location fields.
	 */
	private String ageH ;// 目标年龄上限
	private String ageL ;// 目标年龄下限
	/**
	 * Sent as parameter.incomeH, and its lower partner incomeL goes as parameter.incomeL.
	 */
	private String incomeH;// 收入上限
	private String incomeL ;// 收入下限
	private String heightH ;// 身高上限
	private String heightL ;// 身高下限
	/**
	 * Sent as parameter.random. This class never generates it, so it stays null until setRandom is
	 * called.
	 */
	private String random ;// 随机数
	private String occupationItem ;// 职业内容
	private String occupation ;// 职业
	private String region ;// 地区、省份
	private String bloodType ;// 血型
	private String hometown ;// 故乡
	private String shengxiao ;// 生肖
	/**
	 * Passed whole to getChanceEncounterList as its own argument, since a map of String to String
	 * cannot hold a list.
	 */
	private List<String> tag ;// 标签


	public String getAffectiveState() {
		return affectiveState;
	}

	public String getAgeH() {
		return ageH;
	}

	public String getAgeL() {
		return ageL;
	}

	public String getBloodType() {
		return bloodType;
	}

	public String getConstellation() {
		return constellation;
	}

	/**
	 * Passes the subscriber and extra object unchanged to IxvetorApi and sets no criteria, so
	 * every field starts as null.
	 */
	public NearbyFriendApi(Subscriber subscriber, Object object) {
		super(subscriber, object);
	}

	/**
	 * Builds the request from the current field values on each call, so a setter called afterwards
	 * only affects later calls.
	 */
	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		// HashMap accepts null values, so a criterion that was never set is still put under its
		// key with a null value before filterMap receives the map.
		Map<String , String> map = new HashMap<>();
		map.put("memberId" , memberId);
		map.put("longitude" , longitude);
		map.put("latitude" , latitude);
		map.put("constellation" , constellation);
		map.put("memberSex" , memberSex);
		map.put("location" , location);
		map.put("nationality" , nationality);
		map.put("affectiveState" , affectiveState);
		// Range and random criteria use the parameter. prefix in their keys. The order of these
		// puts has no effect, because HashMap keeps no order.
		map.put("parameter.ageL" , ageL);
		map.put("parameter.ageH" , ageH);
		map.put("parameter.incomeH" , incomeH);
		map.put("parameter.incomeL" , incomeL);
		map.put("parameter.heightH" , heightH);
		map.put("parameter.heightL" , heightL);
		map.put("parameter.random" , random);
		// tag is sent separately from the filtered query map
		return retrofit.create(ApiService.class).getChanceEncounterList(filterMap(map), tag);
	}

	public String getHeightH() {
		return heightH;
	}

	public String getHeightL() {
		return heightL;
	}

	public String getHometown() {
		return hometown;
	}

	public String getIncomeH() {
		return incomeH;
	}

	public String getIncomeL() {
		return incomeL;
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

	public String getMemberId() {
		return memberId;
	}

	public String getMemberSex() {
		return memberSex;
	}

	public String getNationality() {
		return nationality;
	}

	public String getOccupation() {
		return occupation;
	}

	public String getOccupationItem() {
		return occupationItem;
	}

	public String getRandom() {
		return random;
	}

	public String getRegion() {
		return region;
	}

	public String getShengxiao() {
		return shengxiao;
	}

	public List<String> getTag() {
		return tag;
	}

	public void setAffectiveState(String affectiveState) {
		this.affectiveState = affectiveState;
	}

	public void setAgeH(String ageH) {
		this.ageH = ageH;
	}

	public void setAgeL(String ageL) {
		this.ageL = ageL;
	}

	public void setBloodType(String bloodType) {
		this.bloodType = bloodType;
	}

	public void setConstellation(String constellation) {
		this.constellation = constellation;
	}

	public void setHeightH(String heightH) {
		this.heightH = heightH;
	}

	public void setHeightL(String heightL) {
		this.heightL = heightL;
	}

	public void setHometown(String hometown) {
		this.hometown = hometown;
	}

	public void setIncomeH(String incomeH) {
		this.incomeH = incomeH;
	}

	public void setIncomeL(String incomeL) {
		this.incomeL = incomeL;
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

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setMemberSex(String memberSex) {
		this.memberSex = memberSex;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public void setOccupationItem(String occupationItem) {
		this.occupationItem = occupationItem;
	}

	public void setRandom(String random) {
		this.random = random;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setShengxiao(String shengxiao) {
		this.shengxiao = shengxiao;
	}

	public void setTag(List<String> tag) {
		this.tag = tag;
	}
}
