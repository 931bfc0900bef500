/*
 * Collects a tiTitle, three numbered tiTitleImg strings, three numbered crop flags, the flags
 * isAllowReward and isDraft, section, titleImgType, topInfoId, an editType int and a list of
 * WeiwenItemBean items. Every field has an unchecked getter and setter. The crop flags start as
 * "0", while the other strings start null, and the class does not implement Serializable.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class WeienBean {

    /**
     * The three crop flags default to the string "0", so reading one before any setter returns "0"
     * rather than null. Passing null to the setter removes that default.
     */
    private String img1IsCrop="0";
    private String img2IsCrop="0";
    private String img3IsCrop="0";
    /**
     * These strings have no initializer and read null until their setters run.
     */
    private String isAllowReward;
    private String isDraft;
    private String section;
    private String tiTitle;
    private String tiTitleImg1;
    private String tiTitleImg2;
    private String tiTitleImg3;
    private String titleImgType;
    private String topInfoId;
    /**
     * Stored and returned as the same list object, so edits made through getTopInfoItemList()
     * change this bean's contents. It is null until setTopInfoItemList is called.
     */
    private List<WeiwenItemBean> topInfoItemList;
    /**
     * An int that reads 0 on a fresh instance; the setter accepts any value without range checks.
     */
    private int editType;


    public int getEditType() {
        return editType;
    }

    public String getImg1IsCrop() {
        return img1IsCrop;
    }

    public String getImg2IsCrop() {
        return img2IsCrop;
    }

    public String getImg3IsCrop() {
        return img3IsCrop;
    }

    public String getIsAllowReward() {
        return isAllowReward;
    }

    public String getIsDraft() {
        return isDraft;
    }

    public String getSection() {
        return section;
    }

    public String getTiTitle() {
        return tiTitle;
    }

    public String getTiTitleImg1() {
        return tiTitleImg1;
    }

    public String getTiTitleImg2() {
        return tiTitleImg2;
    }

    public String getTiTitleImg3() {
        return tiTitleImg3;
    }

    public String getTitleImgType() {
        return titleImgType;
    }

    public String getTopInfoId() {
        return topInfoId;
    }

    public List<WeiwenItemBean> getTopInfoItemList() {
        return topInfoItemList;
    }

    public void setEditType(int editType) {
        this.editType = editType;
    }

    public void setImg1IsCrop(String img1IsCrop) {
        this.img1IsCrop = img1IsCrop;
    }

    public void setImg2IsCrop(String img2IsCrop) {
        this.img2IsCrop = img2IsCrop;
    }

    public void setImg3IsCrop(String img3IsCrop) {
        this.img3IsCrop = img3IsCrop;
    }

    public void setIsAllowReward(String isAllowReward) {
        this.isAllowReward = isAllowReward;
    }

    public void setIsDraft(String isDraft) {
        this.isDraft = isDraft;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setTiTitle(String tiTitle) {
        this.tiTitle = tiTitle;
    }

    public void setTiTitleImg1(String tiTitleImg1) {
        this.tiTitleImg1 = tiTitleImg1;
    }

    public void setTiTitleImg2(String tiTitleImg2) {
        this.tiTitleImg2 = tiTitleImg2;
    }

    public void setTiTitleImg3(String tiTitleImg3) {
        this.tiTitleImg3 = tiTitleImg3;
    }

    public void setTitleImgType(String titleImgType) {
        this.titleImgType = titleImgType;
    }

    public void setTopInfoId(String topInfoId) {
        this.topInfoId = topInfoId;
    }

    public void setTopInfoItemList(List<WeiwenItemBean> topInfoItemList) {
        this.topInfoItemList = topInfoItemList;
    }
}
