/*
 * Asks the model for the maximum upload video length for a given type and passes the string result
 * to the view. The presenter registers as the model's OnGetSecondListener.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IGetSecondsView;
import com.ixvetor.libs.httprequest.models.GetUploadVideoMaxSecondsModel;

public class GetUploadVideoMaxSecondsPresenter extends BasePresenter<IGetSecondsView, GetUploadVideoMaxSecondsModel, Object> implements GetUploadVideoMaxSecondsModel.OnGetSecondListener {
    public GetUploadVideoMaxSecondsPresenter(Object view) {
        super(view);
        mModel.setOnGetSecondListener(this);
    }

    @Override
    public void getSecondSuccess(String bean) {
        // The result stays a string here; any numeric parsing is left to the view.
        mIview.getSuccess(bean);
    }

    public void getSeconds(String type) {
        mModel.getSeconds(type);
    }
}
