/*
 * Loads system settings and passes the SystemSetBean to the view. The presenter registers itself
 * through setOnGetSecondListener, and getSecondSuccess forwards the bean.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.SystemSetBean;
import com.ixvetor.libs.httprequest.iviews.IGetSystemSetView;
import com.ixvetor.libs.httprequest.models.GetSystemSetModel;

public class GetSystemSetPresenter extends BasePresenter<IGetSystemSetView, GetSystemSetModel, Object> implements GetSystemSetModel.OnGetSecondListener {
    public GetSystemSetPresenter(Object view) {
        super(view);
        // The listener interface is GetSystemSetModel's OnGetSecondListener.
        mModel.setOnGetSecondListener(this);
    }

    @Override
    public void getSecondSuccess(SystemSetBean bean) {
        mIview.getSystemSetSuccess(bean);
    }

    public void getSystemSet() {
        mModel.getSystemSet();
    }
}
