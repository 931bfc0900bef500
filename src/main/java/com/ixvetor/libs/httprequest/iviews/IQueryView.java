/*
 * Returns a WeiwenInfoBean list on success, or a String info message through the failure callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.WeiwenInfoBean;

import java.util.List;

public interface IQueryView {

    void getQuerySuccess(List<WeiwenInfoBean> res);

    void getQueryFailed(String info);
}
