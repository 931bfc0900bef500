/*
 * Passes an OrderListBean list to an implementer through a single success callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.OrderListBean;

import java.util.List;

public interface IServiceExpirationView {

    void getServiceExpirationSuccess(List<OrderListBean> res);
}
