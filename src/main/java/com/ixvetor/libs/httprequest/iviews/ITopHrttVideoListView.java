/*
 * Passes a VideoListBean list to an implementer through one success callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.lib.greendao.entitys.VideoListBean;

import java.util.List;

public interface ITopHrttVideoListView {

    void getVideoSuccess(List<VideoListBean> res);
}
