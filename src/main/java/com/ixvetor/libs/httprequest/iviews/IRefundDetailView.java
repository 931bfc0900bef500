/*
 * Hands a RefundDetailBean to an implementer through one success callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.RefundDetailBean;

public interface IRefundDetailView {

    public void RefundDetailSuccess(RefundDetailBean result);
}
