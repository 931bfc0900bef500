/*
 * Holds one page of keyword search results: a completion marker plus a list of entries. Each entry
 * is a flat set of text fields with an optional video record and two lists of strings. Data comes
 * in only through setters, and every getter returns the stored reference, so a list obtained from
 * getList, getTagNameList or getWords is the same object the bean holds, and editing it changes
 * the bean. Nothing is copied, checked or defaulted, so unset fields read as null.
 */
package com.ixvetor.libs.httprequest.entities;

import com.lib.greendao.entitys.VideoListBean;

import java.io.Serializable;
import java.util.List;

public class InfoKeyWordBean implements Serializable {

    /**
     * Kept as a String rather than a boolean, and the class defines no accepted values, so callers
     * must compare the text themselves.
     */
    private String isLoadComplete;

    /**
     * Null until setList is called, so code that iterates it must handle null as well as an empty
     * list.
     */
    private List<ListBean> list;

    public String getIsLoadComplete() {
        return isLoadComplete;
    }

    public void setIsLoadComplete(String isLoadComplete) {
        this.isLoadComplete = isLoadComplete;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One search result entry. It implements Serializable, like
     * InfoListBean.KeywordsBean.
     */
    public static class ListBean implements Serializable {
        private String areaId;
        /**
         * The click count is text, so any numeric use needs parsing first.
         */
        private String clickNum;
        private String infoCentreId;
        private String infoDetailUrl;
        /**
         * Up to three image addresses are held in separate fields; nothing requires the later ones
         * to be set when the first is set, or the other way round.
         */
        private String infoImage;
        private String infoImageSecond;
        private String infoImageThirdly;
        /**
         * Holds preformatted time text only; this entry has no raw time field, unlike
         * InfoListBean, which keeps both.
         */
        private String infoStartTimeFormat;
        private String infoTitle;
        private String infoType;
        /**
         * A String here, while InfoDetail stores isOutLink as an int.
         */
        private String isOutLink;
        /**
         * isPay and isPromotion are text flags, not booleans, and this class fixes no values for
         * them.
         */
        private String isPay;
        private String isPromotion;
        private String luceneType;
        private String promotionName;
        private String qqvodUrl;
        private String quoteFrom;
        private String serviceTypeId;
        private String serviceTypeName;
        /**
         * showSymposium, symposiumTitle and symposiumUrl are independent strings; nothing ensures
         * that the title and url are set only when showSymposium is.
         */
        private String showSymposium;
        private String showType;
        private String sizeFormat;
        private String subContent;
        private String symposiumTitle;
        private String symposiumUrl;
        /**
         * type1, type1Key and type1Name are three independent strings; setting one does not update
         * the others.
         */
        private String type1;
        private String type1Key;
        private String type1Name;
        /**
         * The duration is text and is kept apart from videoInfo; nothing keeps the two in step.
         */
        private String videoDuration;
        /**
         * Serializing a ListBean also writes this object, so when it is non-null its class must be
         * serializable, or ObjectOutputStream throws NotSerializableException.
         */
        private VideoListBean videoInfo;
        /**
         * The same applies to the two lists: the list objects assigned must be serializable, as
         * ArrayList is, and their String elements always are.
         */
        private List<String> tagNameList;
        private List<String> words;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getClickNum() {
            return clickNum;
        }

        public void setClickNum(String clickNum) {
            this.clickNum = clickNum;
        }

        public String getInfoCentreId() {
            return infoCentreId;
        }

        public void setInfoCentreId(String infoCentreId) {
            this.infoCentreId = infoCentreId;
        }

        /**
         * Stored as given; the bean does not check or encode the URL.
         */
        public String getInfoDetailUrl() {
            return infoDetailUrl;
        }

        public void setInfoDetailUrl(String infoDetailUrl) {
            this.infoDetailUrl = infoDetailUrl;
        }

        public String getInfoImage() {
            return infoImage;
        }

        public void setInfoImage(String infoImage) {
            this.infoImage = infoImage;
        }

        public String getInfoImageSecond() {
            return infoImageSecond;
        }

        public void setInfoImageSecond(String infoImageSecond) {
            this.infoImageSecond = infoImageSecond;
        }

        public String getInfoImageThirdly() {
            return infoImageThirdly;
        }

        public void setInfoImageThirdly(String infoImageThirdly) {
            this.infoImageThirdly = infoImageThirdly;
        }

        public String getInfoStartTimeFormat() {
            return infoStartTimeFormat;
        }

        public void setInfoStartTimeFormat(String infoStartTimeFormat) {
            this.infoStartTimeFormat = infoStartTimeFormat;
        }

        public String getInfoTitle() {
            return infoTitle;
        }

        public void setInfoTitle(String infoTitle) {
            this.infoTitle = infoTitle;
        }

        public String getInfoType() {
            return infoType;
        }

        public void setInfoType(String infoType) {
            this.infoType = infoType;
        }

        public String getIsOutLink() {
            return isOutLink;
        }

        public void setIsOutLink(String isOutLink) {
            this.isOutLink = isOutLink;
        }

        public String getIsPay() {
            return isPay;
        }

        public void setIsPay(String isPay) {
            this.isPay = isPay;
        }

        public String getIsPromotion() {
            return isPromotion;
        }

        public void setIsPromotion(String isPromotion) {
            this.isPromotion = isPromotion;
        }

        public String getLuceneType() {
            return luceneType;
        }

        public void setLuceneType(String luceneType) {
            this.luceneType = luceneType;
        }

        public String getPromotionName() {
            return promotionName;
        }

        public void setPromotionName(String promotionName) {
            this.promotionName = promotionName;
        }

        public String getQqvodUrl() {
            return qqvodUrl;
        }

        public void setQqvodUrl(String qqvodUrl) {
            this.qqvodUrl = qqvodUrl;
        }

        public String getQuoteFrom() {
            return quoteFrom;
        }

        public void setQuoteFrom(String quoteFrom) {
            this.quoteFrom = quoteFrom;
        }

        public String getServiceTypeId() {
            return serviceTypeId;
        }

        public void setServiceTypeId(String serviceTypeId) {
            this.serviceTypeId = serviceTypeId;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public String getShowSymposium() {
            return showSymposium;
        }

        public void setShowSymposium(String showSymposium) {
            this.showSymposium = showSymposium;
        }

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public String getSizeFormat() {
            return sizeFormat;
        }

        public void setSizeFormat(String sizeFormat) {
            this.sizeFormat = sizeFormat;
        }

        public String getSubContent() {
            return subContent;
        }

        public void setSubContent(String subContent) {
            this.subContent = subContent;
        }

        public String getSymposiumTitle() {
            return symposiumTitle;
        }

        public void setSymposiumTitle(String symposiumTitle) {
            this.symposiumTitle = symposiumTitle;
        }

        public String getSymposiumUrl() {
            return symposiumUrl;
        }

        public void setSymposiumUrl(String symposiumUrl) {
            this.symposiumUrl = symposiumUrl;
        }

        public String getType1() {
            return type1;
        }

        public void setType1(String type1) {
            this.type1 = type1;
        }

        public String getType1Key() {
            return type1Key;
        }

        public void setType1Key(String type1Key) {
            this.type1Key = type1Key;
        }

        public String getType1Name() {
            return type1Name;
        }

        public void setType1Name(String type1Name) {
            this.type1Name = type1Name;
        }

        public String getVideoDuration() {
            return videoDuration;
        }

        public void setVideoDuration(String videoDuration) {
            this.videoDuration = videoDuration;
        }

        /**
         * Returns the stored video object itself, so changes made through it alter this entry.
         */
        public VideoListBean getVideoInfo() {
            return videoInfo;
        }

        /**
         * Accepts null, which leaves the entry with no video record.
         */
        public void setVideoInfo(VideoListBean videoInfo) {
            this.videoInfo = videoInfo;
        }

        public List<String> getTagNameList() {
            return tagNameList;
        }

        /**
         * Stores the given list by reference, with no copy and no null check.
         */
        public void setTagNameList(List<String> tagNameList) {
            this.tagNameList = tagNameList;
        }

        public List<String> getWords() {
            return words;
        }

        /**
         * Works like setTagNameList: the caller's list is kept as it is, including any null or
         * duplicate strings.
         */
        public void setWords(List<String> words) {
            this.words = words;
        }
    }
}
