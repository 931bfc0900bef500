/*
 * Declares two callbacks: one receives the heat list as RecordsBean items, the other a
 * BookSearchBean search result.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.BookSearchBean;
import com.ixvetor.libs.httprequest.entities.RecordsBean;

import java.util.List;

/**
 * 类描述：表示接口
 */

public interface IBookSearchView {

    void bookHeatSuccess(List<RecordsBean> recordsBeans);

    void bookSearchSuccess(BookSearchBean bookSearchBean);
}
