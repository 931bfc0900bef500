/*
 * Leaves a business circle through the model and notifies the view when the reply arrives in
 * onSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IExitBizorgView;
import com.ixvetor.libs.httprequest.models.ExitBizorgModel;

public class ExitBizorgPresenter extends BasePresenter<IExitBizorgView, ExitBizorgModel,Object>{
    public ExitBizorgPresenter(Object rxObject) {
        super(rxObject);
    }

    /**退出商圈
     */
    public void exitBizorgl(String orgId) {
        mModel.ExitBizorg(orgId);
    }

    @Override
    public void onSuccess(Object result) {
        // Unlike most presenters here, the base class handling runs before the view is told, and
        // the result is not passed to the view.
        super.onSuccess(result);
        mIview.exitBizorgSuccess();
    }
}
