/*
 * Declares one callback that receives a BookContentBean on success.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.BookContentBean;

/**
 * 类描述：表示接口
 */

public interface IBookContentView {

    void bookContentSuccess(BookContentBean bookContentBean);
}
