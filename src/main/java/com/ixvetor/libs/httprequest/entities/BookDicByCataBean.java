/*
 * Stores one dictionary entry as a mutable record: an id, a parent id in pid, an int sort key, a
 * type name and an enable flag, each read and written by a plain getter and setter. It does not
 * implement Serializable.
 */
package com.ixvetor.libs.httprequest.entities;

public class BookDicByCataBean {
    private String dicId;
    private boolean enable;
    private String pid;
    /**
     * Reads 0 when unset, so an entry never given a sort value ties with one set to 0.
     */
    private int sort;
    private String typeName;

    public String getDicId() {
        return dicId;
    }

    public String getPid() {
        return pid;
    }

    public int getSort() {
        return sort;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setDicId(String dicId) {
        this.dicId = dicId;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
