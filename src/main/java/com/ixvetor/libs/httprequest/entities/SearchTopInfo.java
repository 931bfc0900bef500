/*
 * Holds a list of TopFocusInfo and a load-complete marker; the marker is text, so callers compare
 * its string value rather than test a boolean.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class SearchTopInfo {

    private String isLoadComplete;
    private List<TopFocusInfo> list;

    public String getIsLoadComplete() {
        return isLoadComplete;
    }

    public List<TopFocusInfo> getList() {
        return list;
    }

    public void setIsLoadComplete(String isLoadComplete) {
        this.isLoadComplete = isLoadComplete;
    }

    public void setList(List<TopFocusInfo> list) {
        this.list = list;
    }

}
