/*
 * Gathers a flat set of String values, plus one list of strings, named for contact, identity
 * document, licence, industry and profile details. Each private field has a matching getter and
 * setter. No validation, defaulting or derivation happens, so every value starts null and stays
 * exactly as set.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class AddJobAuthBean {
    private String businessLicense;
    private String email;
    private String headPortrait;
    private String idName;
    /**
     * Neither idName nor idNumber is checked for format or matched against the other.
     */
    private String idNumber;
    /**
     * Held as a String, so any letters or leading zeros in the value are kept as given.
     */
    private String idPhoto;
    /**
     * The setter and getter pass the same List reference through with no copy. Changes made to the
     * list after setImageList, or to the list returned by getImageList, are therefore seen by this
     * bean. A null list is accepted and returned unchanged.
     */
    private List<String> imageList;
    private String infoName;
    /**
     * jobType and jtName are set separately and are never checked against each other here.
     */
    private String jobType;
    private String jtName;
    private String location;
    private String note;
    /**
     * A String code with no allowed set enforced in this class.
     */
    private String personIdType;
    private String subscribeIntroduce;
    private String subscribeName;
    private String tcId;
    /**
     * The spelling telphoneNumber is mirrored in the accessor names. If the bean is mapped by
     * field or property name, renaming either one changes the mapped key.
     */
    private String telphoneNumber;
    /**
     * Kept as an opaque String; the bean neither parses nor validates it.
     */
    private String topHrttId;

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

    public List<String> getImageList() {
        return imageList;
    }

    public String getInfoName() {
        return infoName;
    }

    public String getJobType() {
        return jobType;
    }

    public String getJtName() {
        return jtName;
    }

    public String getLocation() {
        return location;
    }

    public String getNote() {
        return note;
    }

    public String getPersonIdType() {
        return personIdType;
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

    public String getTelphoneNumber() {
        return telphoneNumber;
    }

    public String getTopHrttId() {
        return topHrttId;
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

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setInfoName(String infoName) {
        this.infoName = infoName;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setJtName(String jtName) {
        this.jtName = jtName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPersonIdType(String personIdType) {
        this.personIdType = personIdType;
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

    /**
     * Stores the value as given, including null or an empty string.
     */
    public void setTelphoneNumber(String telphoneNumber) {
        this.telphoneNumber = telphoneNumber;
    }

    public void setTopHrttId(String topHrttId) {
        this.topHrttId = topHrttId;
    }
}
