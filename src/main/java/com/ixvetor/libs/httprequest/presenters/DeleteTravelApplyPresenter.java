/*
 * Deletes travel review records through the model and reports the reply from onSuccess to the
 * view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IQueryTravelApplyView;
import com.ixvetor.libs.httprequest.models.QueryTravelApplyModel;

/**批量删除旅游审核记录
 *
 */
public class DeleteTravelApplyPresenter extends BasePresenter<IQueryTravelApplyView,QueryTravelApplyModel, Object>{
    public DeleteTravelApplyPresenter(IQueryTravelApplyView iv) {
        super(iv);
    }

    /**删除旅游审核信息
     *
     */
    public void deleteTarvelApply(String applyId) {
        // The id goes to the model unchanged; only deletion is requested here.
        mModel.deleteTarvelApply(applyId);
    }

    @Override
    public void onSuccess(Object result) {
        mIview.deleteTravelApplySuccess(result);
        super.onSuccess(result);
    }


}
