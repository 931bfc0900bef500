package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

/**
 * One chapter of a book and where its file is stored.
 */
public class BookContentBean implements Serializable {

    private long indexId;
    private String indexName;
    private String content;
    private String storeUrl;

    public long getIndexId() {
        return indexId;
    }

    public void setIndexId(long indexId) {
        this.indexId = indexId;
    }

    public String getIndexName() {
        return indexName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }
}
