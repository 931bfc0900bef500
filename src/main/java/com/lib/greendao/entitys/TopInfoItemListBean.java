/*
 * Holds one item of a post's content, which can be an image with caption, a text block or a short
 * video. It also carries upload-state flags (loading, uploadFail, waterMark) and a tag id. Content
 * strings start as empty text, while type and tagId start as null. The boolean fields have both
 * getX and isX accessors that read the same field.
 */
package com.lib.greendao.entitys;

import java.io.Serializable;

/**
 * 触电 新鲜资讯实体类
 */
public class TopInfoItemListBean implements Serializable {

	/**
	 * A fixed UID keeps stored instances readable across class changes; changing it breaks
	 * deserialization of existing data.
	 */
	private static final long	serialVersionUID = -68247590677359974L;
	/**
	 * Leaves the content strings at "" from their initialisers, and type and tagId at null.
	 */
	public TopInfoItemListBean() {};
	/**
	 * Sets every field except imgUrl, which keeps its "" initialiser; the field initialisers run
	 * before this body, so the values passed in always win.
	 */
	public TopInfoItemListBean(String imgIntro, String itemText, String vodId, String vodImg, String vodType, String vodUrl,
			String type, boolean loading, boolean uploadFail, boolean waterMark, String tagId) {
		this.imgIntro = imgIntro;
		this.itemText = itemText;
		this.vodId = vodId;
		this.vodImg = vodImg;
		this.vodType = vodType;
		this.vodUrl = vodUrl;
		this.type = type;
		this.loading = loading;
		this.uploadFail = uploadFail;
		this.waterMark = waterMark;
		this.tagId = tagId; 
	}
	/**
	 * Default "" instead of null, so reading any of these fields without setting it first yields
	 * empty text.
	 */
	private String	imgUrl			= "";	// 图片 url
	private String	imgIntro		= "";	// 解说
	private String	itemText		= "";	// 文字内容
	private String	vodId			= "";	// 短视频 id
	private String	vodImg			= "";	// 短视频图片 url
	private String	vodType			= "";
	private String	vodUrl			= "";	// 短视频 url

	/**
	 * No initialiser, so type stays null unless given through the constructor or setType.
	 */
	private String type;
	private boolean	loading;
	private boolean	uploadFail;		// 是否上传失败
	private boolean	waterMark;		// 是否是水印视频
	public String getImgIntro() {
		return imgIntro;
	}

	public String getImgUrl() {
		return imgUrl;
	}
	public String getItemText() {
		return itemText;
	}

	/**
	 * Same field as isLoading(); both names return one value.
	 */
	public boolean getLoading() {
		return loading;
	}
	public String getTagId() {
		return tagId;
	}
	public String getType() {
		return type;
	}
	public boolean getUploadFail() {
		return uploadFail;
	}

	public String getVodId() {
		return vodId;
	}

	public String getVodImg() {
		return vodImg;
	}
	public String getVodType() {
		return vodType;
	}

	public String getVodUrl() {
		return vodUrl;
	}

	public boolean getWaterMark() {
		return waterMark;
	}

	/**
	 * Duplicates getLoading(); both read the single loading field.
	 */
	public boolean isLoading() {
		return loading;
	}

	public boolean isUploadFail() {
		return uploadFail;
	}

	public boolean isWaterMark() {
		return waterMark;
	}

	public void setImgIntro(String imgIntro) {
		this.imgIntro = imgIntro;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setItemText(String itemText) {
		this.itemText = itemText;
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
	}
	/**
	 * Declared late, but as an instance field it is still null until the constructor or setTagId
	 * sets it.
	 */
	private String tagId;
	public void setTagId(String tagId) {
		this.tagId = tagId;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setUploadFail(boolean uploadFail) {
		this.uploadFail = uploadFail;
	}
	public void setVodId(String vodId) {
		this.vodId = vodId;
	}
	public void setVodImg(String vodImg) {
		this.vodImg = vodImg;
	}
	
	public void setVodType(String vodType) {
		this.vodType = vodType;
	}
	
	public void setVodUrl(String vodUrl) {
		this.vodUrl = vodUrl;
	}
	public void setWaterMark(boolean waterMark) {
		this.waterMark = waterMark;
	}
	
}
