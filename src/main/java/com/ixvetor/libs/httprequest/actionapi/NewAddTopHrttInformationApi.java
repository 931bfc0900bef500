/*
 * Carries the fields of one application or profile record and submits them in a single call to the
 * ApiService endpoint addTopHrttInformation. getFlowable hands the whole instance to the inherited
 * object2Map, so no map is listed here. What is sent depends on how object2Map reads this object's
 * state. Callers fill the fields through the setters before the request runs. The constructor only
 * forwards the subscriber and extra object to IxvetorApi.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.List;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

/**
 * Each instance holds one record's values, and they stay set between calls until a setter replaces
 * them.
 */
public class NewAddTopHrttInformationApi extends IxvetorApi {
	//ID
	private String topHrttId;
	private String businessLicense;//营业执照
	private String idPhoto;//代表人的身份证
	private String authExplain;//认证说明
	/**
	 * orgIdType and orgIdNumber are meant as a pair, but nothing in this class checks that both
	 * are set together.
	 */
	private String orgIdType;//法人证件类型
	private String orgIdNumber;//法人证件号码
	/**
	 * personIdType and idNumber are the individual counterpart of the org pair above. Nothing here
	 * makes the two kinds exclusive, so both may be set on one instance.
	 */
	private String personIdType;//	个人申请时的证件类型
	private String idNumber;//个人申请时的证件号码
	private String mobilePhone;//手机号码
	private String email;//邮箱地址
	private String telphoneNumber;//电话号码
	private String idName;//真实姓名
	private String note;//关于我
	private String headPortrait;//头像
	private String infoName;//企业名称
	private String location;//地址信息
	/**
	 * tcId and tcId2 are independent strings. Setting one never changes the other.
	 */
	private String tcId;//话题信息
	private String tcId2;//入驻信息
	private String subscribeName;//订阅号名称
	private String subscribeIntroduce;//订阅号简介
	/**
	 * Stored as a plain string. This class does not interpret or restrict its values.
	 */
	private String auditType;//	审核状态
	private String refuseExplain;//	拒绝说明

	/**
	 * The only list field. The setter stores the caller's list reference, so later changes to that
	 * list are visible through getTopHrttAuditImg.
	 */
	private List<String> topHrttAuditImg;//审核图片

	public String getAuditType() {
		return auditType;
	}

	public String getAuthExplain() {
		return authExplain;
	}

	public String getBusinessLicense() {
		return businessLicense;
	}

	public String getEmail() {
		return email;
	}

	/**
	 * Forwards the subscriber and extra object to IxvetorApi and gives no field a value, so each
	 * starts as null.
	 */
	public NewAddTopHrttInformationApi(Subscriber subscriber , Object object) {
		super(subscriber , object);
	}

	/**
	 * Creates the ApiService proxy from the given Retrofit and passes it the map built from this
	 * whole instance. The call is built anew on each invocation, from the field values at that
	 * moment.
	 */
	@Override
	public Flowable getFlowable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).addTopHrttInformation(object2Map(this));
	}

	public String getHeadPortrait() {
		return headPortrait;
	}

	public String getIdName() {
		return idName;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public String getIdPhoto() {
		return idPhoto;
	}

	public String getInfoName() {
		return infoName;
	}

	public String getLocation() {
		return location;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getNote() {
		return note;
	}

	public String getOrgIdNumber() {
		return orgIdNumber;
	}

	public String getOrgIdType() {
		return orgIdType;
	}

	public String getPersonIdType() {
		return personIdType;
	}

	public String getRefuseExplain() {
		return refuseExplain;
	}

	public String getSubscribeIntroduce() {
		return subscribeIntroduce;
	}

	public String getSubscribeName() {
		return subscribeName;
	}

	public String getTcId() {
		return tcId;
	}

	public String getTcId2() {
		return tcId2;
	}

	public String getTelphoneNumber() {
		return telphoneNumber;
	}

	public List<String> getTopHrttAuditImg() {
		return topHrttAuditImg;
	}

	public String getTopHrttId() {
		return topHrttId;
	}

	public void setAuditType(String auditType) {
		this.auditType = auditType;
	}

	public void setAuthExplain(String authExplain) {
		this.authExplain = authExplain;
	}

	public void setBusinessLicense(String businessLicense) {
		this.businessLicense = businessLicense;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setHeadPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
	}

	public void setIdName(String idName) {
		this.idName = idName;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public void setIdPhoto(String idPhoto) {
		this.idPhoto = idPhoto;
	}

	public void setInfoName(String infoName) {
		this.infoName = infoName;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setOrgIdNumber(String orgIdNumber) {
		this.orgIdNumber = orgIdNumber;
	}

	public void setOrgIdType(String orgIdType) {
		this.orgIdType = orgIdType;
	}

	public void setPersonIdType(String personIdType) {
		this.personIdType = personIdType;
	}

	public void setRefuseExplain(String refuseExplain) {
		this.refuseExplain = refuseExplain;
	}

	public void setSubscribeIntroduce(String subscribeIntroduce) {
		this.subscribeIntroduce = subscribeIntroduce;
	}

	public void setSubscribeName(String subscribeName) {
		this.subscribeName = subscribeName;
	}

	public void setTcId(String tcId) {
		this.tcId = tcId;
	}

	public void setTcId2(String tcId2) {
		this.tcId2 = tcId2;
	}

	public void setTelphoneNumber(String telphoneNumber) {
		this.telphoneNumber = telphoneNumber;
	}

	public void setTopHrttAuditImg(List<String> topHrttAuditImg) {
		this.topHrttAuditImg = topHrttAuditImg;
	}

	public void setTopHrttId(String topHrttId) {
		this.topHrttId = topHrttId;
	}
}
