/*
 * Holds one information item as a flat, mutable bean of Strings plus a word list, with a getter
 * and setter per field and no logic of its own. Values are stored exactly as given. Fields such as
 * hits, hasImg and isPopup are Strings, so any counting or testing on them must parse or compare
 * the text at the call site.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class InfomationBean implements Serializable {

	private String areaId;
	private String fistValidImage;
	private String hasImg;
	private String hits;
	private String infoCentreId;
	private String infoContent;
	private String infoDetailUrl;
	/**
	 * Up to three images are held in three separate fields rather than a list. Each slot may be
	 * null on its own, so a caller wanting all images must check every slot.
	 */
	private String infoImage;
	private String infoImageSecond;
	private String infoImageThirdly;
	/**
	 * The start time is kept as an unparsed String, and no format is enforced here.
	 */
	private String infoStartTime;
	private String infoTitle;
	private String infoTypeId;
	private String isPopup;
	private String isPromotion;
	private String isSuperTopOrder;
	/**
	 * liveTagName is the only field with a non-null default, so getLiveTagName returns an empty
	 * string until a setter changes it, while every other getter returns null when unset. Passing
	 * null to setLiveTagName brings back the null case.
	 */
	private String liveTagName="";
	private String luceneType;
	private String newsContent;
	private String promotionName;
	private String promotionUrl;
	private String quoteFrom;
	private String showSymposium;
	private String subContent;
	private String symposiumId;
	/**
	 * words is kept by reference: setWords stores the caller's list and getWords hands the same
	 * list back, so edits through either side show up in this bean. For Java serialization, the
	 * list implementation must be serializable too.
	 */
	private List<String> words;

	public String getAreaId() {
		return areaId;
	}

	public String getFistValidImage() {
		return fistValidImage;
	}

	public String getHasImg() {
		return hasImg;
	}

	/**
	 * Returns the text as stored. A caller needing a number must parse it and handle null or
	 * non-numeric text itself.
	 */
	public String getHits() {
		return hits;
	}

	public String getInfoCentreId() {
		return infoCentreId;
	}

	public String getInfoContent() {
		return infoContent;
	}

	public String getInfoDetailUrl() {
		return infoDetailUrl;
	}

	public String getInfoImage() {
		return infoImage;
	}

	public String getInfoImageSecond() {
		return infoImageSecond;
	}

	public String getInfoImageThirdly() {
		return infoImageThirdly;
	}

	public String getInfoStartTime() {
		return infoStartTime;
	}

	public String getInfoTitle() {
		return infoTitle;
	}

	public String getInfoTypeId() {
		return infoTypeId;
	}

	public String getIsPopup() {
		return isPopup;
	}

	public String getIsPromotion() {
		return isPromotion;
	}

	public String getIsSuperTopOrder() {
		return isSuperTopOrder;
	}

	public String getLiveTagName() {
		return liveTagName;
	}

	public String getLuceneType() {
		return luceneType;
	}

	public String getNewsContent() {
		return newsContent;
	}

	public String getPromotionName() {
		return promotionName;
	}

	public String getPromotionUrl() {
		return promotionUrl;
	}

	public String getQuoteFrom() {
		return quoteFrom;
	}

	public String getShowSymposium() {
		return showSymposium;
	}

	public String getSubContent() {
		return subContent;
	}

	public String getSymposiumId() {
		return symposiumId;
	}

	public List<String> getWords() {
		return words;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public void setFistValidImage(String fistValidImage) {
		this.fistValidImage = fistValidImage;
	}

	public void setHasImg(String hasImg) {
		this.hasImg = hasImg;
	}

	public void setHits(String hits) {
		this.hits = hits;
	}

	public void setInfoCentreId(String infoCentreId) {
		this.infoCentreId = infoCentreId;
	}

	public void setInfoContent(String infoContent) {
		this.infoContent = infoContent;
	}

	public void setInfoDetailUrl(String infoDetailUrl) {
		this.infoDetailUrl = infoDetailUrl;
	}

	public void setInfoImage(String infoImage) {
		this.infoImage = infoImage;
	}

	public void setInfoImageSecond(String infoImageSecond) {
		this.infoImageSecond = infoImageSecond;
	}

	public void setInfoImageThirdly(String infoImageThirdly) {
		this.infoImageThirdly = infoImageThirdly;
	}

	public void setInfoStartTime(String infoStartTime) {
		this.infoStartTime = infoStartTime;
	}

	public void setInfoTitle(String infoTitle) {
		this.infoTitle = infoTitle;
	}

	public void setInfoTypeId(String infoTypeId) {
		this.infoTypeId = infoTypeId;
	}

	public void setIsPopup(String isPopup) {
		this.isPopup = isPopup;
	}

	public void setIsPromotion(String isPromotion) {
		this.isPromotion = isPromotion;
	}

	public void setIsSuperTopOrder(String isSuperTopOrder) {
		this.isSuperTopOrder = isSuperTopOrder;
	}

	public void setLiveTagName(String liveTagName) {
		this.liveTagName = liveTagName;
	}

	public void setLuceneType(String luceneType) {
		this.luceneType = luceneType;
	}

	public void setNewsContent(String newsContent) {
		this.newsContent = newsContent;
	}

	public void setPromotionName(String promotionName) {
		this.promotionName = promotionName;
	}

	public void setPromotionUrl(String promotionUrl) {
		this.promotionUrl = promotionUrl;
	}

	public void setQuoteFrom(String quoteFrom) {
		this.quoteFrom = quoteFrom;
	}

	public void setShowSymposium(String showSymposium) {
		this.showSymposium = showSymposium;
	}

	public void setSubContent(String subContent) {
		this.subContent = subContent;
	}

	public void setSymposiumId(String symposiumId) {
		this.symposiumId = symposiumId;
	}

	public void setWords(List<String> words) {
		this.words = words;
	}

}
