/*
 * Gathers a search screen's callbacks: keyword results as InfoKeyWordBean.ListBean items,
 * RecommendTopHrtt and ServiceSearchBean lists, a payload-free acknowledgement for logging a
 * search, and the RecommendTopHrtt entity involved in each focus add or cancel; no method reports
 * a failure.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.InfoKeyWordBean;
import com.ixvetor.libs.httprequest.entities.ServiceSearchBean;
import com.lib.greendao.entitys.RecommendTopHrtt;

import java.util.List;

public interface ISearchView {

    void bindingSearchData(List<InfoKeyWordBean.ListBean> list);

    void addFocusTopHrttSuccess(RecommendTopHrtt entity);

    void cancleFocusTopHrttSuccess(RecommendTopHrtt cached);

    void addSearchDataLogSuccess();

    void searchTopHrttSuccess(List<RecommendTopHrtt> result);

    void searchServiceSuccess(List<ServiceSearchBean> list);
}
