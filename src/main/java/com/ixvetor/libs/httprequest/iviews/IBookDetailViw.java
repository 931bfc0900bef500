/*
 * Declares four callbacks: one for book detail data, one for an add-book String message, one for a
 * DownLoadIndexBean and one for a List of RecommendListBean recommendations.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.BookDetailBean;
import com.ixvetor.libs.httprequest.entities.DownLoadIndexBean;
import com.ixvetor.libs.httprequest.entities.RecommendListBean;

import java.util.List;

/**
 * 类描述：表示接口
 */

public interface IBookDetailViw {

    void bookDetailSuccess(BookDetailBean bookDetailBean);

    void adddBookSuccess(String msg);

    void addDownLoadIndexSuccess(DownLoadIndexBean downLoadIndexBean);

    void bookRecommendListSuccess(List<RecommendListBean> bookRecommendList);
}
