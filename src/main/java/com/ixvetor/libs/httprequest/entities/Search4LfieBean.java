/*
 * Holds a LifeSearchData list and a LifeSearchType list; as a Serializable holder it writes both
 * lists and their elements, which must be serializable too.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

public class Search4LfieBean implements Serializable {
    private List<LifeSearchData> dataList;
    private List<LifeSearchType> typeList;

    public List<LifeSearchData> getDataList() {
        return dataList;
    }

    public List<LifeSearchType> getTypeList() {
        return typeList;
    }

    public void setDataList(List<LifeSearchData> dataList) {
        this.dataList = dataList;
    }

    public void setTypeList(List<LifeSearchType> typeList) {
        this.typeList = typeList;
    }
}
