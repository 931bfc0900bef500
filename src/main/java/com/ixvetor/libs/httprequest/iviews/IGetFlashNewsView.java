/*
 * Callback contract built on two greendao types: a single HotspotBean, or a List of InfoListBean
 * for getFlashMoreSuccess.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.lib.greendao.bean.HotspotBean;
import com.lib.greendao.entitys.InfoListBean;

import java.util.List;

public interface IGetFlashNewsView {
    void getFlashSuccess(HotspotBean hotspot);

    void getFlashMoreSuccess(List<InfoListBean> infoListBeans);
}
