/*
 * Collects the callbacks through which a news list receives its data: InfoListBean lists for a
 * first bind, a refresh, sticky items and recommendations, plus NewBanner banners, a HotspotBean,
 * a SubinformationtypeMap, a ChinaLocal and a Travel item. Each method takes one typed result, and
 * none reports a failure.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.ChinaLocal;
import com.ixvetor.libs.httprequest.entities.Travel;
import com.lib.greendao.bean.HotspotBean;
import com.lib.greendao.bean.NewBanner;
import com.lib.greendao.bean.SubinformationtypeMap;
import com.lib.greendao.entitys.InfoListBean;

import java.util.List;

public interface INewsListView {

    void bindingData(List<InfoListBean> dataList);

    void addRefreshList(List<InfoListBean> dataList);

    void bindingBannerData(List<NewBanner> newBanners);


    public void bindingStickInfoList(List<InfoListBean> result);

    public void getChinaLocalSuccess(ChinaLocal chinaLocal);


    /**
     * pageIndex and newsType come with the list so the implementer can tell which page and type
     * these results belong to.
     */
    public void bindingRecommendData(List<InfoListBean> result,int pageIndex, String newsType);

    public void bindingFlashNewsData(HotspotBean result,String typeID);

    public void bindingSubinformation(SubinformationtypeMap result);    //添加子类别

    public void bindingTravelItem(Travel result);

}
