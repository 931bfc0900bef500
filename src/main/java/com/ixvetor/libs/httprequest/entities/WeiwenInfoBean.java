/*
 * Holds one entry's data for reading back: the identifier and title fields tiId, tiTitle and
 * tiTitleImg1; tiState and tiType codes with their name strings; string flags; explanation texts;
 * an optional VideoListBean; and a list of MoreActionListBean type/value pairs. Each accessor
 * stores or returns its value unchanged. Both the class and its nested bean implement
 * Serializable, so serializing an instance walks every field, including the list and videoInfo.
 */
package com.ixvetor.libs.httprequest.entities;

import com.lib.greendao.entitys.VideoListBean;

import java.io.Serializable;
import java.util.List;

public class WeiwenInfoBean implements Serializable {

    /**
     * Serializing this bean also serializes the object held here, so it must itself be
     * serializable at runtime, or Java serialization throws NotSerializableException.
     */
    private VideoListBean videoInfo;//视频
    /**
     * editable and editableMsg are separate strings. The class does not tie them together, so
     * either may be set without the other.
     */
    private String editable;
    private String editableMsg;


    private String downExplain;
    private String infoDetailUrl;
    /**
     * The flags from isAllowComment through showShareBtn are strings with no default, so each
     * reads null until set and must be compared as text.
     */
    private String isAllowComment;
    private String isAllowReward;
    private String isDraft;
    private String isShowAudio;
    private String refuseExplain;
    private String showInputTime;
    private String showShareBtn;
    private String tiId;
    /**
     * tiState and tiType each have a separate name field, tiStateName and tiTypeName. Nothing here
     * derives one from the other, so changing a code leaves its name unchanged.
     */
    private String tiState;
    private String tiStateName;
    private String tiTitle;
    private String tiTitleImg1;
    private String tiType;
    private String tiTypeName;
    /**
     * Null until set. The getter returns the stored list itself, not a copy.
     */
    private List<MoreActionListBean> moreActionList;

    public VideoListBean getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoListBean videoInfo) {
        this.videoInfo = videoInfo;
    }

    public String getEditableMsg() {
        return editableMsg;
    }

    public void setEditableMsg(String editableMsg) {
        this.editableMsg = editableMsg;
    }

    public String getEditable() {
        return editable;
    }

    public void setEditable(String editable) {
        this.editable = editable;
    }

    public String getDownExplain() {
        return downExplain;
    }

    public void setDownExplain(String downExplain) {
        this.downExplain = downExplain;
    }

    public String getInfoDetailUrl() {
        return infoDetailUrl;
    }

    public void setInfoDetailUrl(String infoDetailUrl) {
        this.infoDetailUrl = infoDetailUrl;
    }

    public String getIsAllowComment() {
        return isAllowComment;
    }

    public void setIsAllowComment(String isAllowComment) {
        this.isAllowComment = isAllowComment;
    }

    public String getIsAllowReward() {
        return isAllowReward;
    }

    public void setIsAllowReward(String isAllowReward) {
        this.isAllowReward = isAllowReward;
    }

    public String getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(String isDraft) {
        this.isDraft = isDraft;
    }

    public String getIsShowAudio() {
        return isShowAudio;
    }

    public void setIsShowAudio(String isShowAudio) {
        this.isShowAudio = isShowAudio;
    }

    public String getRefuseExplain() {
        return refuseExplain;
    }

    public void setRefuseExplain(String refuseExplain) {
        this.refuseExplain = refuseExplain;
    }

    public String getShowInputTime() {
        return showInputTime;
    }

    public void setShowInputTime(String showInputTime) {
        this.showInputTime = showInputTime;
    }

    public String getShowShareBtn() {
        return showShareBtn;
    }

    public void setShowShareBtn(String showShareBtn) {
        this.showShareBtn = showShareBtn;
    }

    public String getTiId() {
        return tiId;
    }

    public void setTiId(String tiId) {
        this.tiId = tiId;
    }

    public String getTiState() {
        return tiState;
    }

    public void setTiState(String tiState) {
        this.tiState = tiState;
    }

    public String getTiStateName() {
        return tiStateName;
    }

    public void setTiStateName(String tiStateName) {
        this.tiStateName = tiStateName;
    }

    public String getTiTitle() {
        return tiTitle;
    }

    public void setTiTitle(String tiTitle) {
        this.tiTitle = tiTitle;
    }

    public String getTiTitleImg1() {
        return tiTitleImg1;
    }

    public void setTiTitleImg1(String tiTitleImg1) {
        this.tiTitleImg1 = tiTitleImg1;
    }

    public String getTiType() {
        return tiType;
    }

    public void setTiType(String tiType) {
        this.tiType = tiType;
    }

    public String getTiTypeName() {
        return tiTypeName;
    }

    public void setTiTypeName(String tiTypeName) {
        this.tiTypeName = tiTypeName;
    }

    public List<MoreActionListBean> getMoreActionList() {
        return moreActionList;
    }

    public void setMoreActionList(List<MoreActionListBean> moreActionList) {
        this.moreActionList = moreActionList;
    }

    /**
     * Static and Serializable on its own, so it holds no reference to an outer WeiwenInfoBean and
     * serializes as just its type and value strings.
     */
    public static class MoreActionListBean implements Serializable {

        private String type;
        private String value;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
