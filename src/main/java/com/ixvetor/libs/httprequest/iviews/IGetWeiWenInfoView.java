/*
 * Callback contract: the info result arrives as a String, the rate as a CoverRateBean, and the
 * detail as a greendao WeiWenDetailBean.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.CoverRateBean;
import com.lib.greendao.entitys.WeiWenDetailBean;

public interface IGetWeiWenInfoView {
    void getInfoSuccess(String getWeiWenInfoBeans);
    void getRateSuccess(CoverRateBean coverRateBeans);
    void getWeiWenDetailSuccess(WeiWenDetailBean weiWenDetailBeans);
}
