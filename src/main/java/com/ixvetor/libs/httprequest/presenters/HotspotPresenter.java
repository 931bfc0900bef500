/*
 * Loads a hotspot index and the list for one hotspot id through HotspotIndexModel. The constructor
 * registers this presenter as the model's list listener, so results arrive either as one
 * HotspotBean or as a list of its ListBean entries and are passed to the view unchanged.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IHotspotView;
import com.ixvetor.libs.httprequest.models.HotspotIndexModel;
import com.lib.greendao.bean.HotspotBean;

import java.util.List;

public class HotspotPresenter extends BasePresenter<IHotspotView,HotspotIndexModel,String> implements HotspotIndexModel.OnListListener {

    public HotspotPresenter(Object mIview) {
        super(mIview);
        mModel.setOnListListener(this);
    }

    @Override
    public void addHotspotSuccess(HotspotBean hotspotBean) {
        mIview.addHotspotSuccess(hotspotBean);
    }

    @Override
    public void addHotspotLISTSuccess(List<HotspotBean.ListBean> list) {
        mIview.addHotspotLISTSuccess(list);
    }

    public void hotspotList(String hotspotId) {
        mModel.hotspotList(hotspotId);
    }

    public void hotspotIndex() {
        mModel.hotspotIndex();
    }
}
