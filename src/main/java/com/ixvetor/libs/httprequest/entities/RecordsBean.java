package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * Serializable, with only String, long, int and boolean fields, so instances serialize without
 * needing any other type to be serializable.
 */
public class RecordsBean implements Serializable {


    /**
     * bookId : 3070
     * fileSize : 37.55
     * bookName : 关注关注关注
     * bookDesc : git作者作品更新推荐 生长 健在
     * tag : 44
     * toCharge : 0
     * tagName : 非凡讲堂
     * toChargeName : 免费
     * price : 10.0 10
     */

    private long bookId;
    private String fileSize;
    private String authorName;
    private String bookName;
    private String createTime;
    private String coverUrl;
    private String bookDesc;
    private String tag;
    private String toCharge;
    private String tagName;// 视频标签
    private String toChargeName;//视频收费
    /**
     * Being an int, price holds whole numbers only, so a fractional value cannot be kept.
     */
    private int price;

    /**
     * true 显示   false 不显示
     */
    private boolean showTag;

    public String getAuthorName() {
        return authorName;
    }

    public String getBookDesc() {
        return bookDesc;
    }

    public long getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFileSize() {
        return fileSize;
    }

    public int getPrice() {
        return price;
    }

    public String getTag() {
        return tag;
    }

    public String getTagName() {
        return tagName;
    }

    public String getToCharge() {
        return toCharge;
    }

    public String getToChargeName() {
        return toChargeName;
    }

    public boolean isShowTag() {
        return showTag;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setBookDesc(String bookDesc) {
        this.bookDesc = bookDesc;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setToCharge(String toCharge) {
        this.toCharge = toCharge;
    }

    public void setToChargeName(String toChargeName) {
        this.toChargeName = toChargeName;
    }
}
