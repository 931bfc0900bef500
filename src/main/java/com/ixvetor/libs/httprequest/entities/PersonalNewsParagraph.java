/*
 * Holds one paragraph of a news article: its text plus an optional picture, kept both as a viewer
 * image item and as a path string, with flags for compression and load state. Fields are plain
 * storage, and nothing here keeps the image item and the paths in step, so a caller that sets one
 * must set the others.
 */
package com.ixvetor.libs.httprequest.entities;

import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.io.Serializable;

/**
 * 资讯的一个段落：文字内容和可选的图片
 */
public class PersonalNewsParagraph implements Serializable {
	private String content;// 内容
	private ImageItem imageItem;// 图片对象
	private String imagePath;// 图片path 可以使本地也可以是网络

	public String getNewImagePath() {
		return newImagePath;
	}

	public void setNewImagePath(String newImagePath) {
		this.newImagePath = newImagePath;
	}

	/**
	 * Set only through its setter; the JSON constructors in PersonalNews leave it null.
	 */
	private String newImagePath;// 新的图片path
	private boolean comperssImage = false;// 图片是否被压缩
	private boolean isload = false;// 图片是否加载成功

	public PersonalNewsParagraph() {

	}

	public String getContent() {
		return content;
	}

	public ImageItem getImageItem() {
		return imageItem;
	}

	public String getImagePath() {
		return imagePath;
	}

	public boolean isComperssImage() {
		return comperssImage;
	}

	public boolean isIsload() {
		return isload;
	}

	public void setComperssImage(boolean comperssImage) {
		this.comperssImage = comperssImage;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setImageItem(ImageItem imageItem) {
		this.imageItem = imageItem;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setIsload(boolean isload) {
		this.isload = isload;
	}

	@Override
	public String toString() {
		return "PersonalNewsParagraph [content=" + content + ", imagePath=" + imagePath + ", newImagePath=" + newImagePath + ", comperssImage=" + comperssImage + ", isload=" + isload + ", imageItem=" + imageItem + "]";
	}
}
