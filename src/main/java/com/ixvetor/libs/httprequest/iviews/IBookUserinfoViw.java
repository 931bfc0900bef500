/*
 * Declares one callback, bookUserinfoSuccesss, that receives a BookUserinfoBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.BookUserinfoBean;

/**
 * 类描述：表示接口
 */

public interface IBookUserinfoViw {

    void bookUserinfoSuccesss(BookUserinfoBean bookUserinfoBean);
}
