/*
 * Declares one callback that receives the book's catalogue as a List of CatalogueRecordsBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.CatalogueRecordsBean;

import java.util.List;

/**
 * 类描述：表示接口
 */

public interface IBookIndexListViw {

    void bookIndexListSuccess(List<CatalogueRecordsBean> list);
}
