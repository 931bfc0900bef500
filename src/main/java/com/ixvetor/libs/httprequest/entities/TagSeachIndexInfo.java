/*
 * Carries the two tag lists for a tag search start screen, recent and recommended, as plain fields
 * with getters and setters and no checks on null or empty lists.
 */
package com.ixvetor.libs.httprequest.entities;

import com.ixvetor.libs.bean.Tags;

import java.util.List;

public class TagSeachIndexInfo {


    private List<Tags> recentlyInList;
    private List<Tags> recommendList;

    public List<Tags> getRecentlyInList() {
        return recentlyInList;
    }

    public List<Tags> getRecommendList() {
        return recommendList;
    }

    public void setRecentlyInList(List<Tags> recentlyInList) {
        this.recentlyInList = recentlyInList;
    }

    public void setRecommendList(List<Tags> recommendList) {
        this.recommendList = recommendList;
    }
}
