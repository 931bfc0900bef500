/*
 * Callback contract with one method that receives a List of LocalServicesBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.LocalServicesBean;

import java.util.List;

public interface ILocalServicesView {
    void localServicesSuccess(List<LocalServicesBean> localServicesBeans);
}
