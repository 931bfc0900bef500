/*
 * Declares callbacks for service up, down, delete and refund, all without arguments, plus one that
 * receives a ServiceEditInfoBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.ServiceEditInfoBean;

public interface IDealServiceOrderView {

    void upServiceSuccess();

    void downServiceSuccess();

    void delServiceSuccess();

    void getServiceInfoSuccess(ServiceEditInfoBean o);

    void applyRefundSuccess();
}
