/*
 * Callback contract whose one method takes a List of ServiceSelectBean; its parameter is named
 * formSumbitBeans.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.ServiceSelectBean;

import java.util.List;

/**
 * 获取表单信息success
 */
public interface IGetFormListView {
    void getFormListSuccess(List<ServiceSelectBean> formSumbitBeans);
}
