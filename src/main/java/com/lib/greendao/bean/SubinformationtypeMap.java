/*
 * Pairs an int isMore, which is 0 until set, with a list of Subinfor entries whose reference is
 * stored and returned without copying.
 */
package com.lib.greendao.bean;

import java.io.Serializable;
import java.util.List;

public class SubinformationtypeMap implements Serializable {

    private int isMore;
    private List<Subinfor> list;

    public int getIsMore() {
        return isMore;
    }

    public List<Subinfor> getList() {
        return list;
    }

    public void setIsMore(int isMore) {
        this.isMore = isMore;
    }

    public void setList(List<Subinfor> list) {
        this.list = list;
    }


}
