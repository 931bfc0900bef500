/*
 * Callback contract with one method that receives a List of greendao ActiveNavInfo entities.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.lib.greendao.entitys.ActiveNavInfo;

import java.util.List;

public interface IGetVoucherNavView {
    void getVoucherNavSuccess(List<ActiveNavInfo> voucherNavBeans);
}
