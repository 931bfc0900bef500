/*
 * Delivers two search results to an implementer, a SearchTopInfo object and a list of
 * RecommendTopHrtt entries, each through its own callback with no failure path.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.SearchTopInfo;
import com.lib.greendao.entitys.RecommendTopHrtt;

import java.util.List;

public interface ISearchTopInfoView {

    public void bindingSearchData(SearchTopInfo result);

    public void searchTopHrttSuccess(List<RecommendTopHrtt> result);
}
