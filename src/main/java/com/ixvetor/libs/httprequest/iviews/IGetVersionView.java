/*
 * Callback contract in which getVersionSuccess and showUpdateDialog both receive an Update object,
 * while getcheckServerSuccess takes a CheckServeBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.CheckServeBean;
import com.ixvetor.libs.httprequest.entities.Update;

/**
 * 内容描述　获取版本信息
 */
public interface IGetVersionView {
    void getVersionSuccess(Update releases);
    void showUpdateDialog(Update releases);
    void getcheckServerSuccess(CheckServeBean checkServeBean);
}
