/*
 * Describes one catalogue entry of a book: its book and entry ids, entry name and number, a level,
 * price, readable and toCharge text, a word count, and two flags. Each field has a plain getter
 * and setter with no checks or derived values, and the class implements Serializable.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class CatalogueRecordsBean implements Serializable {

    private long bookId;
    private boolean freePurchase;
    private long indexId;
    private String indexName;
    private int indexNum;
    /**
     * An int that reads 0 when unset, the same as an entry explicitly set to level 0.
     */
    private int level;
    /**
     * Held as a String, so comparing or summing prices needs parsing first.
     */
    private String price;
    private String readable;
    private String toCharge;
    /**
     * A String, so arithmetic on word counts needs parsing first.
     */
    private String wordCount;
    /**
     * The one field that BookDetailBean.IndexListBean lacks; each record holds its own flag, so
     * nothing here stops several records in one list from being marked as reading at once.
     */
    private boolean reading;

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

    public String getToCharge() {
        return toCharge;
    }

    public String getWordCount() {
        return wordCount;
    }

    public boolean isFreePurchase() {
        return freePurchase;
    }

    public boolean isReading() {
        return reading;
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

    public void setReading(boolean reading) {
        this.reading = reading;
    }

    public void setToCharge(String toCharge) {
        this.toCharge = toCharge;
    }

    public void setWordCount(String wordCount) {
        this.wordCount = wordCount;
    }
}
