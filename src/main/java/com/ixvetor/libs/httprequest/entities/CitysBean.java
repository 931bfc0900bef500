/*
 * Top-level holder for a list of Citys groups, an explanatory String, and one recommended area
 * typed as the leaf Citys.AreaListBean.AreasBean.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class CitysBean {

    private String areaLisExplain;
    private List<Citys> areaList;
    /**
     * Uses the leaf type, so a recommended area carries none of AreaListBean's child list or its
     * int fields such as distanc.
     */
    private Citys.AreaListBean.AreasBean recommendArea;

    public String getAreaLisExplain() {
        return areaLisExplain;
    }

    public List<Citys> getAreaList() {
        return areaList;
    }

    public Citys.AreaListBean.AreasBean getRecommendArea() {
        return recommendArea;
    }

    public void setAreaLisExplain(String areaLisExplain) {
        this.areaLisExplain = areaLisExplain;
    }

    public void setAreaList(List<Citys> areaList) {
        this.areaList = areaList;
    }

    public void setRecommendArea(Citys.AreaListBean.AreasBean recommendArea) {
        this.recommendArea = recommendArea;
    }
}
