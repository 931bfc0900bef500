/*
 * Holds the details of one book as a plain mutable record: scalar fields for identity, author,
 * cover, price and several true/false flags, plus three lists and one nested reading record. The
 * index list, the type list and the reading record are typed by static nested classes declared in
 * this class. Every field is private and is reached only through a matching getter and setter that
 * read or write it directly, with no checks, defaults or derived values. Unset fields keep Java
 * defaults: null for strings, lists and the nested record, false for booleans and zero for
 * numbers, so a zero price or a false flag cannot be told apart from one never set. The outer
 * class and each nested class implement Serializable, so a whole instance can go through Java
 * serialization when the list objects it holds are serializable too.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class BookDetailBean implements Serializable {

    private String authorId;
    private String authorName;
    private String bookDesc;
    /**
     * A long identifier; the nested index and reading records carry their own bookId fields, and
     * nothing here checks that they match this one.
     */
    private long bookId;
    private String bookName;
    private String bookStatusName;
    /**
     * Primitive flags default to false, so a freshly built bean reports not bought and not
     * collected until the setters run.
     */
    private boolean bought;
    private boolean collected;
    private String convertFileType;
    private String coverUrl;
    private String createTime;
    /**
     * Kept as two independent flags; nothing here stops downloaded from being true while
     * downloadAble is false.
     */
    private boolean downloadAble;
    private boolean downloaded;
    /**
     * An int here, while BookSearchBean.RecordsBean holds fileSize as a String, so the same
     * quantity needs different handling in the two beans.
     */
    private int fileSize;
    private boolean freePurchase;
    private boolean freeRead;
    /**
     * A count stored on its own, not derived from indexList; nothing keeps it equal to
     * indexList.size(), so code that needs the number of loaded entries should read the list.
     */
    private int indexCount;
    /**
     * Despite the is-prefix this holds a String, and its accessor is getIsShowDomestic rather than
     * a boolean is-style getter, so callers compare its text themselves.
     */
    private String isShowDomestic;
    /**
     * A double here, while IndexListBean keeps price as a String and BookSearchBean.RecordsBean as
     * an int, so prices move between these beans only with explicit conversion.
     */
    private double price;
    /**
     * Null until set, so callers reading page or index numbers through it must check for null
     * first.
     */
    private ReadRecordDtoBean readRecordDto;
    private boolean shareAble;
    private String shareUrl;
    private boolean showTag;
    private String tagName;
    /**
     * toCharge and toChargeName are separate Strings; nothing here keeps the name in step with the
     * value.
     */
    private String toCharge;
    private String toChargeName;
    /**
     * List fields are stored and returned as the very references passed in and out, with no copy,
     * so changes made through a getter's result show up in this bean and in any other holder of
     * that list.
     */
    private List<IndexListBean> indexList;
    private List<RecommendListBean> recommendList;
    private List<TypeListBean> typeList;

    public String getAuthorId() {
        return authorId;
    }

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

    public String getBookStatusName() {
        return bookStatusName;
    }

    public String getConvertFileType() {
        return convertFileType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getFileSize() {
        return fileSize;
    }

    public int getIndexCount() {
        return indexCount;
    }

    /**
     * Returns null, not an empty list, when no list was ever set.
     */
    public List<IndexListBean> getIndexList() {
        return indexList;
    }

    public String getIsShowDomestic() {
        return isShowDomestic;
    }

    public double getPrice() {
        return price;
    }

    public ReadRecordDtoBean getReadRecordDto() {
        return readRecordDto;
    }

    public List<RecommendListBean> getRecommendList() {
        return recommendList;
    }

    public String getShareUrl() {
        return shareUrl;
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

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public boolean isBought() {
        return bought;
    }

    public boolean isCollected() {
        return collected;
    }

    public boolean isDownloadAble() {
        return downloadAble;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public boolean isFreePurchase() {
        return freePurchase;
    }

    public boolean isFreeRead() {
        return freeRead;
    }

    public boolean isShareAble() {
        return shareAble;
    }

    public boolean isShowTag() {
        return showTag;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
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

    public void setBookStatusName(String bookStatusName) {
        this.bookStatusName = bookStatusName;
    }

    public void setBought(boolean bought) {
        this.bought = bought;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public void setConvertFileType(String convertFileType) {
        this.convertFileType = convertFileType;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDownloadAble(boolean downloadAble) {
        this.downloadAble = downloadAble;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setFreePurchase(boolean freePurchase) {
        this.freePurchase = freePurchase;
    }

    public void setFreeRead(boolean freeRead) {
        this.freeRead = freeRead;
    }

    public void setIndexCount(int indexCount) {
        this.indexCount = indexCount;
    }

    /**
     * Replaces only the reference; indexCount keeps its old value.
     */
    public void setIndexList(List<IndexListBean> indexList) {
        this.indexList = indexList;
    }

    public void setIsShowDomestic(String isShowDomestic) {
        this.isShowDomestic = isShowDomestic;
    }

    /**
     * Accepts any double, including negative values, with no validation.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public void setReadRecordDto(ReadRecordDtoBean readRecordDto) {
        this.readRecordDto = readRecordDto;
    }

    public void setRecommendList(List<RecommendListBean> recommendList) {
        this.recommendList = recommendList;
    }

    public void setShareAble(boolean shareAble) {
        this.shareAble = shareAble;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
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

    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }

    /**
     * One entry of the book's index list; its fields match CatalogueRecordsBean except that it has
     * storeUrl where that class has reading, and nothing converts between the two.
     */
    public static class IndexListBean implements Serializable {

        private long bookId;
        private boolean freePurchase;
        /**
         * indexId and indexNum are stored separately; nothing here derives one from the other or
         * checks that they agree.
         */
        private long indexId;
        private String indexName;
        private int indexNum;
        /**
         * An int that reads 0 when unset, the same as an entry explicitly set to level 0.
         */
        private int level;
        /**
         * Held as text, so comparing or summing prices needs parsing first.
         */
        private String price;
        /**
         * A String rather than a boolean, so callers interpret its content themselves.
         */
        private String readable;
        private String storeUrl;
        private String toCharge;
        /**
         * A String, so any arithmetic on word counts needs parsing first.
         */
        private String wordCount;

        public long getBookId() {
            return bookId;
        }

        public long getIndexId() {
            return indexId;
        }

        public String getIndexName() {
            return indexName;
        }

        public int getIndexNum() {
            return indexNum;
        }

        public int getLevel() {
            return level;
        }

        public String getPrice() {
            return price;
        }

        public String getReadable() {
            return readable;
        }

        public String getStoreUrl() {
            return storeUrl;
        }

        public String getToCharge() {
            return toCharge;
        }

        public String getWordCount() {
            return wordCount;
        }

        public boolean isFreePurchase() {
            return freePurchase;
        }

        public void setBookId(long bookId) {
            this.bookId = bookId;
        }

        public void setFreePurchase(boolean freePurchase) {
            this.freePurchase = freePurchase;
        }

        public void setIndexId(long indexId) {
            this.indexId = indexId;
        }

        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }

        public void setIndexNum(int indexNum) {
            this.indexNum = indexNum;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setReadable(String readable) {
            this.readable = readable;
        }

        public void setStoreUrl(String storeUrl) {
            this.storeUrl = storeUrl;
        }

        public void setToCharge(String toCharge) {
            this.toCharge = toCharge;
        }

        public void setWordCount(String wordCount) {
            this.wordCount = wordCount;
        }
    }

    /**
     * Pairs an id with a display name, both Strings; an instance with neither set returns null
     * from both getters.
     */
    public static class TypeListBean implements Serializable {

        private String typeId;
        private String typeName;

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    /**
     * A stored reading position: book, index and page numbers plus the owning user, each settable
     * on its own with no cross-checks.
     */
    public static class ReadRecordDtoBean implements Serializable {

        private long bookId;
        private String bookName;
        private String coverUrl;
        private String createTime;
        private int indexCount;
        private long indexId;
        private int indexNum;
        /**
         * Nothing checks pageNum against pageCount, so a page number past the count, or below
         * zero, is stored as given.
         */
        private int pageCount;
        private int pageNum;
        private long readId;
        /**
         * Typed as Object, unlike the String tagName on the outer class, so callers must cast or
         * call toString and must allow for null.
         */
        private Object tagName;
        private String userId;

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

        public Object getTagName() {
            return tagName;
        }

        public String getUserId() {
            return userId;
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

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setReadId(long readId) {
            this.readId = readId;
        }

        public void setTagName(Object tagName) {
            this.tagName = tagName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
