/*
 * Holds a set of member attributes as plain mutable values: twenty text fields and one list of
 * text, each reached through a getter and setter pair with no validation, conversion or defaults,
 * so every field starts as null until it is set.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

/**
 * Does not implement Serializable, unlike several sibling holders in this package, so instances
 * cannot go through Java object serialization as they stand.
 */
public class ScreenInfo {
    private String affectiveState;
    /**
     * ageH and ageL are stored separately and never compared here, so a caller gets back whatever
     * pair it set, even if ageL holds the larger number; heightH with heightL and incomeH with
     * incomeL follow the same rule.
     */
    private String ageH;
    private String ageL;
    private String bloodType;
    private String constellation;
    private String heightH;
    private String heightL;
    private String hometown;
    private String incomeH;
    private String incomeL;
    /**
     * Coordinates are kept as text and nothing here parses them, so a caller that needs numbers
     * must parse latitude and longitude itself and handle null or non-numeric values.
     */
    private String latitude;
    private String location;
    private String longitude;
    private String memberId;
    private String memberSex;
    private String nationality;
    private String occupation;
    private String occupationItem;
    private String region;
    private String shengxiao;
    /**
     * The list reference is kept as passed, not copied.
     */
    private List<String> tag;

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

    public String getRegion() {
        return region;
    }

    public String getShengxiao() {
        return shengxiao;
    }

    /**
     * Returns the same list object that setTag stored, so adding to it changes this instance's
     * tag; null when never set.
     */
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

    public void setRegion(String region) {
        this.region = region;
    }

    public void setShengxiao(String shengxiao) {
        this.shengxiao = shengxiao;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getTag.
     */
    public void setTag(List<String> tag) {
        this.tag = tag;
    }
}
