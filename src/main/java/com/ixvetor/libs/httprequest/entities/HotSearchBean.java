/*
 * Pairs a default text with a list of search strings, both behind plain accessors.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * 热门搜索
 */
public class HotSearchBean implements Serializable {

    /**
     * defaultText : null
     * list : ["内容1","内容2","内容3","内容4","内容5","内容6"]
     */

    private String defaultText;
    /**
     * The sample above shows defaultText as null, so callers must handle a missing default. The
     * list is returned as stored, not copied.
     */
    private List<String> list;

    public String getDefaultText() {
        return defaultText;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

}
