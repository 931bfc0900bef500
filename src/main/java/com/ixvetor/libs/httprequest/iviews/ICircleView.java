/*
 * Declares two callbacks: one receives circle details as an ICircleDetailBean, the other circle
 * dynamics as a FriendDynamic.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.FriendDynamic;
import com.ixvetor.libs.httprequest.entities.ICircleDetailBean;

/**
 * 类描述：表示接口
 */

public interface ICircleView {

    void circleDetailSuccess(ICircleDetailBean iCircleDetailBean);

    void circleDynamicSuccess(FriendDynamic friendDynamic);
}
