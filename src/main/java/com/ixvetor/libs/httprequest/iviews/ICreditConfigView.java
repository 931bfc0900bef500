/*
 * Declares a callback that receives recharge options as a RechargeOptionBean and another that
 * receives order tips as a String.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.RechargeOptionBean;

/**
 * 类描述：表示接口
 */

public interface ICreditConfigView {

    void creditConfigSuccess(RechargeOptionBean rechargeOptionBean);

    void orderTipsSuccess(String msg);
}
