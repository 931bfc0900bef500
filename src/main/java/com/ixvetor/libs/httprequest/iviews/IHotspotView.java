/*
 * Callback contract: one method takes a whole HotspotBean, the other a List of its nested
 * HotspotBean.ListBean type.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.lib.greendao.bean.HotspotBean;

import java.util.List;

public interface IHotspotView {
    void  addHotspotSuccess(HotspotBean hotspotBean);
    void  addHotspotLISTSuccess(List<HotspotBean.ListBean> infoListBeans);
}
