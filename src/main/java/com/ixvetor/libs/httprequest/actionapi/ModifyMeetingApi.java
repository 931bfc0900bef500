/*
 * Edits a meeting of an economic organization through modifyMeeting: its id, name, address,
 * introduction, start and end times, and organization id. Member ids travel separately from the
 * other fields. memberIds carries fastjson's serialize=false mark, and getFlowable passes the list
 * as its own second argument beside the object2Map map. Times are strings, and no order between
 * startTime and endTime is checked here.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class ModifyMeetingApi extends IxvetorApi {

	/**
	 * 会议id	bizorgmeetingId
	 */
	private String bizorgmeetingId;

	/**
	 * 开会地点	address
	 */
	private String address;

	/**
	 * 简介	introduce
	 */
	private String introduce;

	/**
	 * 结束时间	endTime
	 */
	private String endTime;

	/**
	 * 开会名称	meetingName
	 */
	private String meetingName;

	/**
	 * These accessors for memberIds come before the field they expose. The setter stores the
	 * caller's list reference as given, without copying it.
	 */
	public List<String> getMemberIds() {
		return memberIds;
	}

	public void setMemberIds(List<String> memberIds) {
		this.memberIds = memberIds;
	}

	/**
	 * 成员id列表, 单独传给接口, 不参与序列化	memberIds
	 */
	@JSONField(serialize = false)
	private List<String> memberIds;

	/**
	 * 经济组织id	bizorgId
	 */
	private String bizorgId;

	/**
	 * 开始时间	startTime
	 */
	private String startTime;


	public ModifyMeetingApi(Subscriber subscriber, Object rxObject) {
		super(subscriber, rxObject);
	}



	public String getAddress() {
		return address;
	}

	public String getBizorgId() {
		return bizorgId;
	}

	public String getBizorgmeetingId() {
		return bizorgmeetingId;
	}

	public String getEndTime() {
		return endTime;
	}

	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		ApiService service = retrofit.create(ApiService.class);

		// The list is passed as stored, so if setMemberIds was never called the second argument is
		// null.
		return service.modifyMeeting(
			object2Map(this),memberIds);
	}

	public String getIntroduce() {
		return introduce;
	}

	public String getMeetingName() {
		return meetingName;
	}



	public String getStartTime() {
		return startTime;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBizorgId(String bizorgId) {
		this.bizorgId = bizorgId;
	}

	public void setBizorgmeetingId(String bizorgmeetingId) {
		this.bizorgmeetingId = bizorgmeetingId;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public void setMeetingName(String meetingName) {
		this.meetingName = meetingName;
	}

	/**
	 * startTime is stored as given, and nothing compares it with endTime.
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
}
