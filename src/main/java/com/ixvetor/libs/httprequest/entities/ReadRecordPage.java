package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * One page of read records: current, size, total and pages describe the paging, and records holds
 * the rows of this page. All counters read 0 until set.
 */
public class ReadRecordPage implements Serializable {
    private int current;
    private List<RecordsBean> records;
    private boolean searchCount;
    private int size;
    private int total;
    private int pages;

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
     * A nested type separate from the top-level RecordsBean in this package. The two share a
     * simple name but not their fields, so import the one meant.
     */
    public static class RecordsBean implements Serializable {


        /**
         * indexId : 1622
         * bookName : 测试板块三美～勿删
         * readId : 133210
         * bookId : 3097
         * indexNum : 1
         * pageCount : 5
         * pageNum : 3
         * indexCount : 288
         * onSale : false
         * tagName
         */

        private String tagName;
        private String coverUrl;
        private String createTime;
        private long bookId;
        private String bookName;
        /**
         * bookId, indexId and readId are long, while userId is a String.
         */
        private long indexId;
        private int indexNum;
        private String userId;
        private int pageCount;// 当前总页数
        /**
         * With the sample pageCount 5 and pageNum 3, three of five pages are read. pageCount is 0
         * until set, so check it before dividing.
         */
        private int pageNum;// 当前已读页数
        private long readId;
        private int indexCount;
        /**
         * selected and showTag are absent from the sample and start false on every record.
         */
        private boolean onSale;

        /**
         * 当前书籍被选中管理
         */
        private boolean selected;
        /**
         * 当前书籍是否显示标签
         */
        private boolean showTag;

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

        public int getIndexCount() {
            return indexCount;
        }

        public long getIndexId() {
            return indexId;
        }

        public int getIndexNum() {
            return indexNum;
        }

        public int getPageCount() {
            return pageCount;
        }

        public int getPageNum() {
            return pageNum;
        }

        public long getReadId() {
            return readId;
        }

        public String getTagName() {
            return tagName;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isOnSale() {
            return onSale;
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean isShowTag() {
            return showTag;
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

        public void setIndexCount(int indexCount) {
            this.indexCount = indexCount;
        }

        public void setIndexId(long indexId) {
            this.indexId = indexId;
        }

        public void setIndexNum(int indexNum) {
            this.indexNum = indexNum;
        }

        public void setOnSale(boolean onSale) {
            this.onSale = onSale;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setReadId(long readId) {
            this.readId = readId;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setShowTag(boolean showTag) {
            this.showTag = showTag;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
