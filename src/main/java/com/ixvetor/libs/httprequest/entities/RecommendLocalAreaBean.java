package com.ixvetor.libs.httprequest.entities;

import java.util.List;

/**
 * localMap and recommendMap share the type ListBeanX. isHint reads 0, and the map and list fields
 * are null until set.
 */
public class RecommendLocalAreaBean {

    private int isHint;
    private ListBeanX localMap;
    private ListBeanX recommendMap;
    private List<DistrictBean> districtList;

    public List<DistrictBean> getDistrictList() {
        return districtList;
    }

    public int getIsHint() {
        return isHint;
    }

    public ListBeanX getLocalMap() {
        return localMap;
    }

    public ListBeanX getRecommendMap() {
        return recommendMap;
    }

    public void setDistrictList(List<DistrictBean> districtList) {
        this.districtList = districtList;
    }

    public void setIsHint(int isHint) {
        this.isHint = isHint;
    }

    public void setLocalMap(ListBeanX localMap) {
        this.localMap = localMap;
    }

    public void setRecommendMap(ListBeanX recommendMap) {
        this.recommendMap = recommendMap;
    }

}
