/*
 * Callback contract with one method that receives a List of HotBizorgListBean entries.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.HotBizorgListBean;

import java.util.List;

public interface IGetHotBizorgListView {
    void getHotBizorgListSuccess(List<HotBizorgListBean> hotBizorgListBeans);
}
