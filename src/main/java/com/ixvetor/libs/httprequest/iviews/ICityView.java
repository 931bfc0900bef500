/*
 * Declares callbacks for a CitysBean, for an area recommendation given as a parent area, a child
 * area and a father String, and for a searched area list.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.Citys;
import com.ixvetor.libs.httprequest.entities.CitysBean;

import java.util.List;

public interface ICityView {

    void citysBean(CitysBean citysBean);

    void showAreaRecommend(Citys.AreaListBean parant, Citys.AreaListBean.AreasBean child, String father);

    void searchResult(List<Citys.AreaListBean> areaList);
}
