/*
 * Declares one callback that receives a List of NewBanner entries.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.lib.greendao.bean.NewBanner;

import java.util.List;

public interface IGetBannerListView {

    void getBannerListSuccess(List<NewBanner> dataList);
}
