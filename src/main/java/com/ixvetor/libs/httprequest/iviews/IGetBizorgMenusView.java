/*
 * Callback contract that pairs a list of BizorgMenusBean items with a separate read callback that
 * carries just a String remark.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.BizorgMenusBean;

import java.util.List;

public interface IGetBizorgMenusView {
    void getBizorgMenusSuccess(List<BizorgMenusBean> bizorgMenusBeans);
    void getReadSuccess(String remark);
}
