/*
 * Callback contract with one method that receives a single ServiceOederBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.ServiceOederBean;

public interface IGetServiceOrderView {
    void getServiceOederSuccess(ServiceOederBean serviceOederBeans);
}
