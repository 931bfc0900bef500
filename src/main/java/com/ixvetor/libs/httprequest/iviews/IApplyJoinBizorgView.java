/*
 * Declares a success callback that receives an ApplyBizBean and a failure callback that receives
 * the error message as a String.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.ApplyBizBean;

/**
 * 类描述：表示接口
 */

public interface IApplyJoinBizorgView {

    /**
     * 申请加入企业/校园VIEW
     * @param applyBizBean
     */
    void applyJoinBizorgSuccess(ApplyBizBean applyBizBean);

    void getApplyFail(String error_message);
}
