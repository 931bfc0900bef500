/*
 * Callback contract in which three methods take a List of LiveListBean, so an implementer tells
 * those lists apart only by which method is called. The fourth method takes a NewsListEntity.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.LiveListBean;
import com.ixvetor.libs.httprequest.entities.NewsListEntity;

import java.util.List;

public interface IGetLiveView {
    void getLiveSuccess(List<LiveListBean> list);

    void getLivingLiveSuccess(List<LiveListBean> list);

    void getRecommentLiveSuccess(List<LiveListBean> list);

    void getRedSuccess(NewsListEntity listEntity);
}
