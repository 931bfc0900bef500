/*
 * Stores a title, three image slots each paired with a crop flag, two int type values, text flags
 * and a list of TopInfoItemListBean entries. It can be built empty or filled in one call by the
 * 14-argument constructor. Afterwards each field is read or replaced through its own getter and
 * setter, which do no checks.
 */
package com.lib.greendao.entitys;

import java.io.Serializable;
import java.util.List;

public class WeiWenDetailBean implements Serializable {

    /**
     * An explicit serialVersionUID pins the stream version, so compatible field changes still let
     * earlier serialized copies load. Changing this number makes them fail.
     */
    private static final long serialVersionUID = -6097430757340766235L;

    private String topInfoId;
    private String isDraft;
    private String tiTitle;
    private String isAllowReward;
    private String titleImgType;
    private String tiTitleImg1;
    private String tiTitleImg2;
    private String tiTitleImg3;
    /**
     * The three crop flags start as "0" through field initializers, so a bean from the no-argument
     * constructor reports "0" for each until a setter changes it.
     */
    private String img1IsCrop = "0";
    private String img2IsCrop = "0";
    private String img3IsCrop = "0";
    private String section;
    /**
     * editType and oldEditType both default to 0 and are independent. Nothing here copies one into
     * the other.
     */
    private int editType;
    private int oldEditType;
    /**
     * Stays null until setTopInfoItemList is called, because neither constructor assigns it. The
     * getter returns this same reference, not a copy.
     */
    private List<TopInfoItemListBean> topInfoItemList;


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

    public int getOldEditType() {
        return oldEditType;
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

    public List<TopInfoItemListBean> getTopInfoItemList() {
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

    public void setOldEditType(int oldEditType) {
        this.oldEditType = oldEditType;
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

    public void setTopInfoItemList(List<TopInfoItemListBean> topInfoItemList) {
        this.topInfoItemList = topInfoItemList;
    }

    /**
     * Leaves every field at its default: nulls, zeros and the "0" crop flags.
     */
    public WeiWenDetailBean() {

    }

    /**
     * Assigns each argument straight to its field in declaration order. Because most parameters
     * are adjacent Strings, swapped arguments still compile. Passing null for img1IsCrop overrides
     * the "0" initializer, so getImg1IsCrop then returns null.
     */
    public WeiWenDetailBean(String topInfoId, String isDraft, String tiTitle, String isAllowReward, String titleImgType,
                            String tiTitleImg1, String tiTitleImg2, String tiTitleImg3, String img1IsCrop, String img2IsCrop, String img3IsCrop, String section, int editType, int oldEditType) {
        this.topInfoId = topInfoId;
        this.isDraft = isDraft;
        this.tiTitle = tiTitle;
        this.isAllowReward = isAllowReward;
        this.titleImgType = titleImgType;
        this.tiTitleImg1 = tiTitleImg1;
        this.tiTitleImg2 = tiTitleImg2;
        this.tiTitleImg3 = tiTitleImg3;
        this.img1IsCrop = img1IsCrop;
        this.img2IsCrop = img2IsCrop;
        this.img3IsCrop = img3IsCrop;
        this.section = section;
        this.editType = editType;
        this.oldEditType = oldEditType;
    }


}
