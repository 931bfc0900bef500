/*
 * Holds one page of book search results: the paging numbers current, pages, size and total, a
 * searchCount flag, and the list of RecordsBean hits for that page. Every value is stored and
 * returned as set, with no checks and nothing derived from another field. RecordsBean, declared
 * below, is a flat summary of one book whose field types differ in places from the same-named
 * fields on BookDetailBean.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class BookSearchBean implements Serializable{

    /**
     * current : 第几页
     * pages : 总页数
     * size : 每页大小
     * total : 总数据
     */

    private int current;
    /**
     * Nothing ties pages to total and size or checks current against pages; for example total 45,
     * size 10 and pages 3 is stored as given even though 45 items at 10 per page span 5 pages.
     */
    private int pages;
    private int size;
    private int total;
    /**
     * A flag stored alongside the paging numbers; nothing in this class reads it.
     */
    private boolean searchCount;
    /**
     * Null until set and returned as the same reference, so an unset page reads null while an
     * empty page reads as an empty list.
     */
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A single search hit, holding only summary fields for one book.
     */
    public static class RecordsBean implements Serializable {

        private String toChargeName;
        private String authorName;
        private long bookId;
        private String bookName;
        private String coverUrl;
        private String createTime;
        /**
         * An int here, so a fractional price cannot be held; BookDetailBean keeps price as a
         * double.
         */
        private int price;
        /**
         * A String here, while BookDetailBean holds fileSize as an int.
         */
        private String fileSize;
        /**
         * tag and tagName are independent Strings; nothing here derives one from the other.
         */
        private String tag;
        private String tagName;
        private String toCharge;
        private String bookDesc;
        /**
         * Defaults to false, so a hit never given this flag reads as not showing a tag.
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
}
