/*
 * Holds one ChinaAreaBean and a list of ListBeanX as mutable fields; both start null, and the
 * setters store the given references without copying.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class SearchArea {

    private ChinaAreaBean chinaArea;
    private List<ListBeanX> list;

    public ChinaAreaBean getChinaArea() {
        return chinaArea;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public void setChinaArea(ChinaAreaBean chinaArea) {
        this.chinaArea = chinaArea;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

}
