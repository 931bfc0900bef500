package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.BackFillBean;

/**
 * 类描述：表示接口
 */

public interface IApplyBizorgView {

    /**
     * 提交成功回调
     */
    void applyBizorgSuccess();

    /**
     * 提交失败回调
     */
    void applyBizorgFaile();

    /**
     * 加入企业回填
     */
    void querySuccess(BackFillBean backFillBean);
}
