/*
 * Groups a feed response into circle entries, life-share entries, a RecommendTagMap and a list of
 * share-type strings, each stored and returned by plain accessors. Serializing it also walks into
 * those element types, so they must be serializable as well.
 */
package com.ixvetor.libs.httprequest.entities;

import com.ixvetor.libs.bean.BaseCricleList;
import com.ixvetor.libs.bean.BaseSns;

import java.io.Serializable;
import java.util.List;

public class FriendDynamic implements Serializable {


    private List<BaseCricleList> circleList;

    private List<BaseSns> lifeSharelist;

    /**
     * A single object rather than a list, and null until set.
     */
    private RecommendTagMap recommendTagMap;

    private List<String> shareTypeList;

    public List<BaseCricleList> getCircleList() {
        return circleList;
    }

    public List<BaseSns> getLifeSharelist() {
        return lifeSharelist;
    }

    public RecommendTagMap getRecommendTagMap() {
        return recommendTagMap;
    }

    public List<String> getShareTypeList() {
        return shareTypeList;
    }

    public void setCircleList(List<BaseCricleList> circleList) {
        this.circleList = circleList;
    }

    public void setLifeSharelist(List<BaseSns> lifeSharelist) {
        this.lifeSharelist = lifeSharelist;
    }

    public void setRecommendTagMap(RecommendTagMap recommendTagMap) {
        this.recommendTagMap = recommendTagMap;
    }

    public void setShareTypeList(List<String> shareTypeList) {
        this.shareTypeList = shareTypeList;
    }
}
