/*
 * Declares one callback, CheckYieldSuccess, that receives a CheckYieldBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.CheckYieldBean;

/**
 * 类描述：表示接口
 */

public interface ICheckYieldView {

    void CheckYieldSuccess(CheckYieldBean checkYieldBean);
}
