package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * A recommendation section of the book store and its page of books.
 */
public class BookRecommendPageBean implements Serializable {

    private String recId;
    private PageBean page;

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean extends BookPageBean {

    }
}
