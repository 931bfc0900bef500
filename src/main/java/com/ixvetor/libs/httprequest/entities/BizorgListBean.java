package com.ixvetor.libs.httprequest.entities;

/**
 * One organisation of a list that can be picked.
 */
public class BizorgListBean extends MybizorgBean {

    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
