package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * Same field names as the top-level RecordsBean, but bookId and price are Strings here. Values
 * move between the two types only by parsing.
 */
public class RecommendListBean implements Serializable {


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

    private String bookId;
    /**
     * fileSize is a String, like the sample 37.55. Parse it before any arithmetic.
     */
    private String fileSize;
    private String authorName;
    private String bookName;
    private String createTime;
    private String coverUrl;
    private String bookDesc;
    private String tag;
    /**
     * toCharge keeps the code as a String ("0" in the sample), beside its display name
     * toChargeName.
     */
    private String toCharge;
    private String tagName;// 视频标签
    private String toChargeName;//视频收费
    private String price;
    /**
     * showTag is the only field that is not a String, and it starts false.
     */
    private boolean showTag; // 是否在封面显示标签信息(tagName+toChargeName)

    public String getAuthorName() {
        return authorName;
    }

    public String getBookDesc() {
        return bookDesc;
    }

    public String getBookId() {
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

    public String getPrice() {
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

    public void setBookId(String bookId) {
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

    public void setPrice(String price) {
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
