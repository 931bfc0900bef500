/*
 * Declares callbacks for a loaded Area, for an area recommendation passed as a city ListBeanX, a
 * ChinaAreaBean and a List of ListBeanX positions, and for a SearchArea result.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.Area;
import com.ixvetor.libs.httprequest.entities.ChinaAreaBean;
import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.libs.httprequest.entities.SearchArea;

import java.util.List;

public interface ICityNewView {
    void getAreaListSucceed(Area area);

    void showAreaRecommend(ListBeanX city, ChinaAreaBean chinaArea,
                           List<ListBeanX> position);

    void searchResult(SearchArea result);
}
