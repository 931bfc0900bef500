package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * One chosen book list, with the covers of its first books.
 */
public class BookChosenPageBean implements Serializable {

    private long chosenId;
    private String typeName;
    private String bookCounts;
    private List<String> coverUrls;

    public long getChosenId() {
        return chosenId;
    }

    public void setChosenId(long chosenId) {
        this.chosenId = chosenId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getBookCounts() {
        return bookCounts;
    }

    public void setBookCounts(String bookCounts) {
        this.bookCounts = bookCounts;
    }

    public List<String> getCoverUrls() {
        return coverUrls;
    }

    public void setCoverUrls(List<String> coverUrls) {
        this.coverUrls = coverUrls;
    }
}
