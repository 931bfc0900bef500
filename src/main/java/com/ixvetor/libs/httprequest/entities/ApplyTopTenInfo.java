/*
 * Holds the data for a profile and authentication form. It includes personal and contact values,
 * two industry slots, an image list with an int limit, and String codes for the personal,
 * organisation and industry checks and for audit status. Display names accompany several of these
 * codes. Every field is private with a plain getter and setter, and the class implements
 * Serializable so the whole object can go through Java serialization. No field is computed from
 * another: codes and their names, ids and their names, and the image limit and the list are all
 * set independently.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the runtime computes one from the class structure. Adding,
 * removing or retyping a field therefore makes earlier serialized forms fail to read with
 * InvalidClassException.
 */
public class ApplyTopTenInfo implements Serializable {
    /**
     * headPortrait : 头像
     * mobilePhone : 手机号
     * email : 电子邮件
     * tcId :
     * tcName : 请选择行业
     * tcId2 :
     * tcName2 : 选择第二行业
     * location :
     * note : 个人标签
     * subscribeIntroduce : 微号简介
     * infoName : 真实姓名
     * infoAddress : 详细地址
     * topHrttAuidtImgLimitNum : 5
     * topHrttAuidtImg : ["http://xxxxxxxxx","http://xxxxxxxxx","http://xxxxxxxxx","http://xxxxxxxxx","http://xxxxxxxxx"]
     * usedName : 微号名称
     * authExplain : 认证说明
     * personAuth : 1 个人身份认证方式 0 不显示 1显示
     * orgAuth : 1 组织架构认证方式 0 不显示 1显示
     * jobTypeAuth : 0 行业认证类型： 0不显示且禁止操作,1加V,2认证会员,3蓝V 4蓝V认证标记已选择
     * auditStatus : 1 审核状态 0不显示 1未提交   2待审核  3已通过  4已拒绝
     * auditStatusName : 未提交 审核状态名
     * auditType : 1 已提交的审核类型 0不显示 1个人  2组织  3行业
     * subscribeName : 提示传入字段名
     */

    private String auditStatus;
    /**
     * Set apart from auditStatus; nothing derives one from the other, so updating only the code
     * leaves the old name in place.
     */
    private String auditStatusName;
    /**
     * A String code, so an unset value is null rather than the "0" listed in the comment.
     */
    private String auditType;
    private String authExplain;
    private String headPortrait;
    private String mobilePhone;
    private String email;
    /**
     * tcId pairs with tcName and tcId2 with tcName2 by name only. The class never checks that an
     * id matches its name, or that the two slots differ.
     */
    private String tcId;
    private String tcId2;
    private String location;
    private String note;
    private String subscribeIntroduce;
    private String infoName;
    private String infoAddress;
    /**
     * An int that reads 0 when unset. It is not applied to topHrttAuidtImg, so a limit of 5 and a
     * six-item list are both kept as set. Callers enforcing the limit must compare it with the
     * list size themselves.
     */
    private int topHrttAuidtImgLimitNum;
    /**
     * Stored and returned as the same List reference with no copy; it may be null.
     */
    private List<String> topHrttAuidtImg;
    private String usedName;
    private String personAuthName;
    /**
     * personAuth, orgAuth and jobTypeAuth are Strings, so their codes must be compared as text,
     * for example "1".equals(getOrgAuth()). An unset code is null, not "0".
     */
    private String personAuth;
    private String orgAuth;
    private String jobTypeAuth;
    /**
     * orgAuthName and jobTypeAuthName, like personAuthName, are held separately and are not looked
     * up from their codes.
     */
    private String orgAuthName;
    private String jobTypeAuthName;
    private String subscribeName;
    /**
     * Free text that nothing here ties to auditStatus; clearing it when the status changes is up
     * to callers.
     */
    private String refuseExplain;
    private String jtName;
    private String tcName;
    private String jobType;
    private String tcName2;
    /**
     * Kept as an opaque String; never parsed or validated here.
     */
    private String topHrttId;
    private String telphoneNumber;
    /**
     * personIdType pairs with personIdTypeName, and orgIdType with orgIdTypeName, only by naming;
     * each is set on its own.
     */
    private String personIdType;
    private String personIdTypeName;
    private String idName;
    private String idNumber;
    private String idPhoto;
    private String orgIdType;
    private String orgIdTypeName;
    private String businessLicense;
    private String orgCertificateAuth;
    /**
     * A String, so letters or leading zeros in the number are kept; no format check is made.
     */
    private String orgIdNumber;
    /**
     * personAuthMode and personAuthModeName form another code and name pair that is not kept
     * consistent here.
     */
    private String personAuthMode;
    private String personAuthModeName;
    /**
     * Another String flag, independent of personAuth and personIdType.
     */
    private String personIdAuth;

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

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

    public String getInfoAddress() {
        return infoAddress;
    }

    public String getInfoName() {
        return infoName;
    }

    public String getJobType() {
        return jobType;
    }

    public String getJobTypeAuth() {
        return jobTypeAuth;
    }

    public String getJobTypeAuthName() {
        return jobTypeAuthName;
    }

    public String getJtName() {
        return jtName;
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

    public String getOrgAuth() {
        return orgAuth;
    }

    public String getOrgAuthName() {
        return orgAuthName;
    }

    public String getOrgCertificateAuth() {
        return orgCertificateAuth;
    }

    public String getOrgIdNumber() {
        return orgIdNumber;
    }

    public String getOrgIdType() {
        return orgIdType;
    }

    public String getOrgIdTypeName() {
        return orgIdTypeName;
    }

    public String getPersonAuth() {
        return personAuth;
    }

    public String getPersonAuthMode() {
        return personAuthMode;
    }

    public String getPersonAuthModeName() {
        return personAuthModeName;
    }

    public String getPersonAuthName() {
        return personAuthName;
    }

    public String getPersonIdAuth() {
        return personIdAuth;
    }

    public String getPersonIdType() {
        return personIdType;
    }

    public String getPersonIdTypeName() {
        return personIdTypeName;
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

    public String getTcName() {
        return tcName;
    }

    public String getTcName2() {
        return tcName2;
    }

    public String getTelphoneNumber() {
        return telphoneNumber;
    }

    public List<String> getTopHrttAuidtImg() {
        return topHrttAuidtImg;
    }

    /**
     * Returns the stored int, which is 0 if the setter was never called.
     */
    public int getTopHrttAuidtImgLimitNum() {
        return topHrttAuidtImgLimitNum;
    }

    public String getTopHrttId() {
        return topHrttId;
    }

    public String getUsedName() {
        return usedName;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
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

    public void setInfoAddress(String infoAddress) {
        this.infoAddress = infoAddress;
    }

    public void setInfoName(String infoName) {
        this.infoName = infoName;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setJobTypeAuth(String jobTypeAuth) {
        this.jobTypeAuth = jobTypeAuth;
    }

    public void setJobTypeAuthName(String jobTypeAuthName) {
        this.jobTypeAuthName = jobTypeAuthName;
    }

    public void setJtName(String jtName) {
        this.jtName = jtName;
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

    public void setOrgAuth(String orgAuth) {
        this.orgAuth = orgAuth;
    }

    public void setOrgAuthName(String orgAuthName) {
        this.orgAuthName = orgAuthName;
    }

    public void setOrgCertificateAuth(String orgCertificateAuth) {
        this.orgCertificateAuth = orgCertificateAuth;
    }

    public void setOrgIdNumber(String orgIdNumber) {
        this.orgIdNumber = orgIdNumber;
    }

    public void setOrgIdType(String orgIdType) {
        this.orgIdType = orgIdType;
    }

    public void setOrgIdTypeName(String orgIdTypeName) {
        this.orgIdTypeName = orgIdTypeName;
    }

    public void setPersonAuth(String personAuth) {
        this.personAuth = personAuth;
    }

    public void setPersonAuthMode(String personAuthMode) {
        this.personAuthMode = personAuthMode;
    }

    public void setPersonAuthModeName(String personAuthModeName) {
        this.personAuthModeName = personAuthModeName;
    }

    public void setPersonAuthName(String personAuthName) {
        this.personAuthName = personAuthName;
    }

    public void setPersonIdAuth(String personIdAuth) {
        this.personIdAuth = personIdAuth;
    }

    public void setPersonIdType(String personIdType) {
        this.personIdType = personIdType;
    }

    public void setPersonIdTypeName(String personIdTypeName) {
        this.personIdTypeName = personIdTypeName;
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

    public void setTcName(String tcName) {
        this.tcName = tcName;
    }

    public void setTcName2(String tcName2) {
        this.tcName2 = tcName2;
    }

    public void setTelphoneNumber(String telphoneNumber) {
        this.telphoneNumber = telphoneNumber;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list change this bean as well.
     */
    public void setTopHrttAuidtImg(List<String> topHrttAuidtImg) {
        this.topHrttAuidtImg = topHrttAuidtImg;
    }

    /**
     * No range check: zero or negative limits are stored as given.
     */
    public void setTopHrttAuidtImgLimitNum(int topHrttAuidtImgLimitNum) {
        this.topHrttAuidtImgLimitNum = topHrttAuidtImgLimitNum;
    }

    public void setTopHrttId(String topHrttId) {
        this.topHrttId = topHrttId;
    }

    public void setUsedName(String usedName) {
        this.usedName = usedName;
    }
}
