/*
 * Plain data holder for a certification record with twenty-five private fields. Each field is read
 * and written through plain getters and setters, with no checks, defaults or derived values, so
 * every field stays null until it is set. The one list field, topHrttAuditImg, has two accessor
 * pairs that share the same storage. Instances are mutable and unsynchronized, so an instance
 * shared across threads needs outside coordination.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class CertificationBean {

    private String areaId;
    private String auditType;
    private String authExplain;
    private String businessLicense;
    private String email;
    private String headPortrait;
    private String idName;
    private String idNumber;
    private String idPhoto;
    private String infoName;
    private String location;
    private String mobilePhone;
    private String note;
    private String orgIdNumber;
    private String orgIdType;
    private String personIdType;
    private String refuseExplain;
    private String subscribeIntroduce;
    private String subscribeName;
    private String tcId;
    private String tcId2;
    private String tcName2;
    private String telphoneNumber;
    /**
     * The only non-String field. The setters store the caller's list reference as given, so later
     * changes the caller makes to that list show up through both getters.
     */
    private List<String> topHrttAuditImg;
    private String topHrttId;

    public String getAreaId() {
        return areaId;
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

    public String getTcName2() {
        return tcName2;
    }

    public String getTelphoneNumber() {
        return telphoneNumber;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null until one of the two setters
     * has run.
     */
    public List<String> getTopHrttAuditImg() {
        return topHrttAuditImg;
    }

    /**
     * Reads the same field as getTopHrttAuditImg, so both names always return one reference.
     * Giving either name its own field would let the two drift apart.
     */
    public List<String> getTopHrttAuidtImg() {
        return topHrttAuditImg;
    }

    public String getTopHrttId() {
        return topHrttId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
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

    public void setTcName2(String tcName2) {
        this.tcName2 = tcName2;
    }

    public void setTelphoneNumber(String telphoneNumber) {
        this.telphoneNumber = telphoneNumber;
    }

    /**
     * Replaces the list reference with no copy and no null check, so passing null clears the value
     * seen by both getters.
     */
    public void setTopHrttAuditImg(List<String> topHrttAuditImg) {
        this.topHrttAuditImg = topHrttAuditImg;
    }

    /**
     * Writes the same field as setTopHrttAuditImg, so whichever setter runs last sets the value
     * both getters return. For example, setTopHrttAuditImg(a) followed by setTopHrttAuidtImg(b)
     * leaves b visible through either getter.
     */
    public void setTopHrttAuidtImg(List<String> topHrttAuditImg) {
        this.topHrttAuditImg = topHrttAuditImg;
    }

    public void setTopHrttId(String topHrttId) {
        this.topHrttId = topHrttId;
    }
}
