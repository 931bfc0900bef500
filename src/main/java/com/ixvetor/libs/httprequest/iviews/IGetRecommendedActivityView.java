/*
 * Callback contract with one method that receives a List of ActiveVoucherInfo items.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.ActiveVoucherInfo;

import java.util.List;

public interface IGetRecommendedActivityView {
    void getRecommendedActivitySuccess(List<ActiveVoucherInfo> recommendedActivityBeans);
}
