/*
 * Callback contract with one method that is handed a List of BizorgListBean items.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.BizorgListBean;

import java.util.List;

public interface IGetBizorgListView {
    void getBizorgListSuccess(List<BizorgListBean> bizorgListBeans);
}
