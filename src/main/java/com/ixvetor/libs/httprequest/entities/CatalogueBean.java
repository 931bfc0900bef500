/*
 * Holds one page of catalogue entries: the paging numbers current, pages, size and total, a
 * searchCount flag and a list of CatalogueRecordsBean. It mirrors BookSearchBean's paging fields
 * but carries CatalogueRecordsBean records, and stores every value as set with no checks.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class CatalogueBean implements Serializable{

    /**
     * current : 第几页
     * pages : 总页数
     * size : 每页大小
     * total : 总数据
     */

    private int current;
    private int pages;
    private int size;
    private int total;
    private boolean searchCount;
    /**
     * Null until set and returned as the same reference, not a copy, so edits through the getter's
     * result change this bean's list.
     */
    private List<CatalogueRecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<CatalogueRecordsBean> getRecords() {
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

    public void setRecords(List<CatalogueRecordsBean> records) {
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
}
