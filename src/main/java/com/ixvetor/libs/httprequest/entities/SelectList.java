/*
 * Groups a named list of SelectBean entries in a Serializable holder.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectList implements Serializable {

    private String dataName;
    /**
     * Starts as an empty ArrayList, so a new instance returns an empty list rather than null,
     * unless setSelect(null) is called.
     */
    private List<SelectBean> select = new ArrayList<>();

    public String getDataName() {
        return dataName;
    }

    public List<SelectBean> getSelect() {
        return select;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public void setSelect(List<SelectBean> select) {
        this.select = select;
    }
}
