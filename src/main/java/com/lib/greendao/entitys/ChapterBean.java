/*
 * Holds one chapter's id, name, address, download value and content, plus a bookId text field, all
 * stored as Strings. BookBean.getChapterList loads lists of these through ChapterBeanDao using a
 * book's bookId.
 */
package com.lib.greendao.entitys;

/** 
 * Entity mapped to table "CHAPTER_BEAN".
 */
public class ChapterBean {

    private String indexId;
    private String indexName;
    private String bookId;
    private String indexAddress;
    private String download;
    private String indexContent;

    /**
     * Unlike BookBean it has no DaoSession field, so it offers no delete, update or refresh of its
     * own.
     */
    public ChapterBean() {
    }

    /**
     * Arguments follow field order. All six are Strings, so swapping two of them compiles silently
     * and stores the values in the wrong fields.
     */
    public ChapterBean(String indexId, String indexName, String bookId, String indexAddress, String download, String indexContent) {
        this.indexId = indexId;
        this.indexName = indexName;
        this.bookId = bookId;
        this.indexAddress = indexAddress;
        this.download = download;
        this.indexContent = indexContent;
    }

    public String getIndexId() {
        return indexId;
    }

    public void setIndexId(String indexId) {
        this.indexId = indexId;
    }

    public String getIndexName() {
        return indexName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getIndexAddress() {
        return indexAddress;
    }

    public void setIndexAddress(String indexAddress) {
        this.indexAddress = indexAddress;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getIndexContent() {
        return indexContent;
    }

    public void setIndexContent(String indexContent) {
        this.indexContent = indexContent;
    }

}
