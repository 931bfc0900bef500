/*
 * Declares one callback that receives authentication descriptions as a List of AuthDescListBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.AuthDescListBean;

import java.util.List;

/**
 * 类描述：表示接口
 */

public interface IGetAuthDescListView {

    void getAuthDescListSuccess(List<AuthDescListBean> dataList);
}
