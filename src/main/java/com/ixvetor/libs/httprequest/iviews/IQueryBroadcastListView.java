/*
 * Passes a list of BroadcastListBean results to an implementer through its single success
 * callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.BroadcastListBean;

import java.util.List;

public interface IQueryBroadcastListView {


    public void queryBroadcastListSuccess(List<BroadcastListBean> result);
}
