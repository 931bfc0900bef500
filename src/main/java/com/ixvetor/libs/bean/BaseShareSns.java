/*
 * Serializable model of one shared post, holding its author, place, link preview, counts, and the
 * images, comments and praises attached to it. Most fields are plain values filled by setters. The
 * image, comment and praise lists and memberTags start as empty ArrayLists, and only memberTags
 * has a public setter. A few booleans are local flags kept beside the fetched data. A private
 * getColor lazily picks one of nine tag color resources at random and caches it in color_2.
 */
package com.ixvetor.libs.bean;

import com.lib.cooby.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BaseShareSns implements Serializable {
    /**
     * Image-count constants 0 to 4, exposed through the static getters at the end of the class.
     */
    private final static int NO_IMG = 0;
    private final static int ONE_IMG = 1;
    private final static int TWO_IMG = 2;
    private final static int THREE_IMG = 3;
    private final static int FOUR_IMG = 4;
    private String lifeshareContent;
    private String lifeshareDate;
    private String lifesharePublisher;
    private String lifeshareId;
    /**
     * Defaults to "1" rather than null, so getMemberSex returns that until setMemberSex stores
     * something else.
     */
    private String memberSex = "1"; //	性别
    private int isNotice;
    /**
     * Has no default, unlike memberTags, so getTags returns null until setTags is called.
     */
    private List<Tags> tags;
    private String memberBigImg; //个人大图像
    private String age; //年龄
    private String easemobAccount; //环信账号

    /**
     * Declared as ArrayList rather than List, so setMemberTags accepts only an ArrayList. It
     * starts empty, but the public setter can replace it with null.
     */
    private ArrayList<MemberTags> memberTags = new ArrayList<>(); //个人标签
    private String lifeshareFromUrl;
    private String lifeshareIsUrl;
    private String lifeshareUrlImg;
    private String lifeshareUrlTitle;
    private String lifeshareUrl;
    private String lifeshareDateFormat;

    private String memberAccountNum;

    private int isShowCommentFoot;


    /**
     * Each of these booleans starts false and is read through isDescOptv, isPraise and isLocal.
     * None is transient, so all are written out when the object is serialized.
     */
    private boolean isDescOptv; //本地判断
    private boolean isPraise; //本地判断
    private boolean isLocal; //本地判断

    /**
     * Reached only through private accessors, so outside code can neither read nor change it; it
     * stays 0 unless this class sets it.
     */
    private int itemType;
    private String distanceStr; //距离

    private String memberName;
    private String place;
    /**
     * Both counts are strings, so callers must parse them before doing arithmetic and must handle
     * null or non-numeric text themselves.
     */
    private String praisesCount;//点赞量
    private String commentsCount; //评论量

    private String memberBackground;//个人背景墙
    private String lifeshareDate2;
    /**
     * Getters return the stored list itself, so a caller that adds to it changes this object's
     * contents.
     */
    private List<BaseSnsImages> imgs = new ArrayList<>();
    private List<BaseSnsComments> comments = new ArrayList<>();
    private List<BaseSnsPraises> praises = new ArrayList<>();//赞


    private String memberSmallImg;


    private String fail_cause;

    /**
     * Holds nine color resource ids from the library's R class. getColor draws an index from 0 to
     * 8, so any array passed to setArrColor needs at least nine entries.
     */
    private int[] arrColor = {
            R.color.Tag_one_color, R.color.Tag_two_color, R.color.Tag_three_color,
            R.color.Tag_four_color, R.color.Tag_five_color, R.color.Tag_six_color,
            R.color.Tag_seven_color, R.color.Tag_eight_color, R.color.Tag_nine_color};

    //随机颜色
    private int color_2;

    /**
     * On the first call color_2 is 0, so nextInt(9) gives an index such as 4 and color_2 becomes
     * arrColor[4], the fifth tag color. Every later call skips the branch and returns that cached
     * id.
     */
    private int getColor() {
        if (color_2 == 0) {
            int randomIndex = (new Random()).nextInt(9);
            color_2 = arrColor[randomIndex];
        }
        return color_2;
    }

    public String getAge() {
        return age;
    }

    /**
     * Returns the array itself, so writing into it changes the palette getColor draws from.
     */
    public int[] getArrColor() {
        return arrColor;
    }


    public List<BaseSnsComments> getComments() {
        return comments;
    }

    public String getCommentsCount() {
        return commentsCount;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public String getEasemobAccount() {
        return easemobAccount;
    }

    public String getFail_cause() {
        return fail_cause;
    }

    public List<BaseSnsImages> getImgs() {
        return imgs;
    }

    public int getIsNotice() {
        return isNotice;
    }

    public int getIsShowCommentFoot() {
        return isShowCommentFoot;
    }

    public String getLifeshareContent() {
        return lifeshareContent;
    }

    public String getLifeshareDate() {
        return lifeshareDate;
    }

    public String getLifeshareDate2() {
        return lifeshareDate2;
    }

    public String getLifeshareDateFormat() {
        return lifeshareDateFormat;
    }

    public String getLifeshareFromUrl() {
        return lifeshareFromUrl;
    }

    public String getLifeshareId() {
        return lifeshareId;
    }

    public String getLifeshareIsUrl() {
        return lifeshareIsUrl;
    }

    public String getLifesharePublisher() {
        return lifesharePublisher;
    }

    public String getLifeshareUrl() {
        return lifeshareUrl;
    }

    public String getLifeshareUrlImg() {
        return lifeshareUrlImg;
    }

    public String getLifeshareUrlTitle() {
        return lifeshareUrlTitle;
    }

    public String getMemberAccountNum() {
        return memberAccountNum;
    }

    public String getMemberBackground() {
        return memberBackground;
    }

    public String getMemberBigImg() {
        return memberBigImg;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public String getMemberSmallImg() {
        return memberSmallImg;
    }

    public ArrayList<MemberTags> getMemberTags() {
        return memberTags;
    }

    public String getPlace() {
        return place;
    }

    public List<BaseSnsPraises> getPraises() {
        return praises;
    }

    public String getPraisesCount() {
        return praisesCount;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public boolean isDescOptv() {
        return isDescOptv;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public boolean isPraise() {
        return isPraise;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Does not reset color_2, so a color already chosen stays even if it is absent from the new
     * array.
     */
    public void setArrColor(int[] arrColor) {
        this.arrColor = arrColor;
    }

    /**
     * Storing 0 here would make the next getColor call pick a new random color.
     */
    private void setColor(int color_2) {
        this.color_2 = color_2;
    }

    public void setCommentsCount(String commentsCount) {
        this.commentsCount = commentsCount;
    }

    /**
     * Private, like setImgs and setPraises, so only this class can swap these lists; outside code
     * changes them through the returned list.
     */
    private void setComments(List<BaseSnsComments> comments) {
        this.comments = comments;
    }

    public void setDescOptv(boolean descOptv) {
        isDescOptv = descOptv;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public void setEasemobAccount(String easemobAccount) {
        this.easemobAccount = easemobAccount;
    }

    public void setFail_cause(String fail_cause) {
        this.fail_cause = fail_cause;
    }

    private void setImgs(List<BaseSnsImages> imgs) {
        this.imgs = imgs;
    }

    public void setIsNotice(int isNotice) {
        this.isNotice = isNotice;
    }

    public void setIsShowCommentFoot(int isShowCommentFoot) {
        this.isShowCommentFoot = isShowCommentFoot;
    }

    public void setLifeshareContent(String lifeshareContent) {
        this.lifeshareContent = lifeshareContent;
    }

    public void setLifeshareDate(String lifeshareDate) {
        this.lifeshareDate = lifeshareDate;
    }

    public void setLifeshareDate2(String lifeshareDate2) {
        this.lifeshareDate2 = lifeshareDate2;
    }

    public void setLifeshareDateFormat(String lifeshareDateFormat) {
        this.lifeshareDateFormat = lifeshareDateFormat;
    }

    public void setLifeshareFromUrl(String lifeshareFromUrl) {
        this.lifeshareFromUrl = lifeshareFromUrl;
    }

    public void setLifeshareId(String lifeshareId) {
        this.lifeshareId = lifeshareId;
    }

    public void setLifeshareIsUrl(String lifeshareIsUrl) {
        this.lifeshareIsUrl = lifeshareIsUrl;
    }

    public void setLifesharePublisher(String lifesharePublisher) {
        this.lifesharePublisher = lifesharePublisher;
    }

    public void setLifeshareUrl(String lifeshareUrl) {
        this.lifeshareUrl = lifeshareUrl;
    }

    public void setLifeshareUrlImg(String lifeshareUrlImg) {
        this.lifeshareUrlImg = lifeshareUrlImg;
    }

    public void setLifeshareUrlTitle(String lifeshareUrlTitle) {
        this.lifeshareUrlTitle = lifeshareUrlTitle;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setMemberAccountNum(String memberAccountNum) {
        this.memberAccountNum = memberAccountNum;
    }

    public void setMemberBackground(String memberBackground) {
        this.memberBackground = memberBackground;
    }

    public void setMemberBigImg(String memberBigImg) {
        this.memberBigImg = memberBigImg;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    public void setMemberSmallImg(String memberSmallImg) {
        this.memberSmallImg = memberSmallImg;
    }

    /**
     * Keeps the reference as passed, so null makes getMemberTags return null instead of the
     * initial empty list.
     */
    public void setMemberTags(ArrayList<MemberTags> memberTags) {
        this.memberTags = memberTags;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setPraise(boolean praise) {
        isPraise = praise;
    }

    private void setPraises(List<BaseSnsPraises> praises) {
        this.praises = praises;
    }

    public void setPraisesCount(String praisesCount) {
        this.praisesCount = praisesCount;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    private int getItemType() {
        return itemType;
    }

    private void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Each static getter returns a fixed constant with no instance needed; for example,
     * getThreeImg returns 3 and getNoImg returns 0.
     */
    public static int getFourImg() {
        return FOUR_IMG;
    }

    public static int getNoImg() {
        return NO_IMG;
    }

    public static int getOneImg() {
        return ONE_IMG;
    }

    public static int getThreeImg() {
        return THREE_IMG;
    }

    public static int getTwoImg() {
        return TWO_IMG;
    }
}
