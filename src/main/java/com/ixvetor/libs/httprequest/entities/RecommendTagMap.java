package com.ixvetor.libs.httprequest.entities;

import com.ixvetor.libs.bean.Tags;

import java.util.List;

/**
 * isMore is an int flag that reads 0 until set. recommendTagList is null, not empty, until set.
 */
public class RecommendTagMap {
    private int isMore;
    private List<Tags> recommendTagList;

    public int getIsMore() {
        return isMore;
    }

    public List<Tags> getRecommendTagList() {
        return recommendTagList;
    }

    public void setIsMore(int isMore) {
        this.isMore = isMore;
    }

    public void setRecommendTagList(List<Tags> recommendTagList) {
        this.recommendTagList = recommendTagList;
    }

}
