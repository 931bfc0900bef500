/*
 * Declares one callback that receives details as a BizorgDetailBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.BizorgDetailBean;

/**
 * 类描述：获取企业达人详情
 */

public interface IGetBizorgDetailView {
    void getBizorgDetailSuccess(BizorgDetailBean bizorgDetailBean);
}
