/*
 * Loads a member's life service list through MineServiceModel. The list is delivered to the view's
 * getServiceSuccess before the base onSuccess runs, and both receive the same list instance.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IMineServiceView;
import com.ixvetor.libs.httprequest.models.MineServiceModel;
import com.lib.greendao.entitys.LifeServiceBean;

import java.util.List;

public class MineServicePresenter extends BasePresenter<IMineServiceView, MineServiceModel, List<LifeServiceBean>> {

    public MineServicePresenter(Object mIview) {
        super(mIview);
    }

    @Override
    public void onSuccess(List<LifeServiceBean> beanList) {
        mIview.getServiceSuccess(beanList);
        super.onSuccess(beanList);
    }

    /**
     * The member id, location and selfdefining id are passed to the model unchanged, as strings.
     */
    public void getService(String memberId, String latitude, String longitude, String selfdefiningId) {
        mModel.getService(memberId, latitude, longitude, selfdefiningId);
    }
}
