/*
 * Passes a list of QueryTypelistBean entries to an implementer through one success callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.QueryTypelistBean;

import java.util.List;

public interface IQueryTypeListView {

    void QueryTypeListSuccess(List<QueryTypelistBean> res);

}
