/*
 * Callback contract whose two methods start with capital letters; one receives a single
 * CircleAllListBean, the other a List of NoticeListBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.CircleAllListBean;
import com.ixvetor.libs.httprequest.entities.NoticeListBean;

import java.util.List;

public interface IGetCircleListView {
    void GetCircleListSuccess(CircleAllListBean circleAllListBean);
    void QuertyNoticeListSuccess(List<NoticeListBean> noticeListBean);
}
