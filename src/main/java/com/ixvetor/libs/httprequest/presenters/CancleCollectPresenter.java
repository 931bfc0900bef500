/*
 * Removes collected items, one at a time or all at once, for two kinds of collection through
 * CancleCollectModel. Results come back either on the generic onSuccess hook, shown as
 * cancleCollectSuccess, or on the three delete-listener callbacks registered after super().
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.ICancleCollectView;
import com.ixvetor.libs.httprequest.models.CancleCollectModel;

public class CancleCollectPresenter extends BasePresenter<ICancleCollectView, CancleCollectModel, String>
        implements CancleCollectModel.OnDeleteCollectListener {
    public CancleCollectPresenter(Object activity) {
        super(activity);
        mModel.setDeleteCollectListener(this);
    }

    public void cancleCollectDetail(String collectId) {
        mModel.cancleCollectDetail(collectId);
    }

    public void cancleSeviceCollectl(String collectId) {
        mModel.cancleServiceCollect(collectId);
    }

    public void delAllMembermark() {
        mModel.delAllMembermark();
    }

    public void delAllServiceMembermark() {
        mModel.delAllServiceMembermark();
    }

    @Override
    public void onSuccess(String cancleCollectBean) {
        mIview.cancleCollectSuccess(cancleCollectBean);
        super.onSuccess(cancleCollectBean);
    }

    @Override
    public void delInfoSuccess(Object object) {
        mIview.delAllMembermarkSuccess(object);
    }

    /**
     * Both service callbacks drop their payload and signal the view with a no-argument call. Only
     * delInfoSuccess passes its object on.
     */
    @Override
    public void delSeviceSuccess(Object object) {
        mIview.emptyServiceSuccess();
    }

    @Override
    public void delSeviceItemSuccess(Object object) {
        mIview.cancleServiceCollect();
    }
}
