/*
 * Fetches a PrevCodeBean for a given id and hands it to the view. The presenter implements
 * OnGetPrevCodeListener and registers itself in the constructor, so getPrevCodeSuccess carries the
 * bean to the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.PrevCodeBean;
import com.ixvetor.libs.httprequest.iviews.IGetPrevCodeView;
import com.ixvetor.libs.httprequest.models.GetPrevCodeModel;

public class GetPrevCodePresenter extends BasePresenter<IGetPrevCodeView, GetPrevCodeModel, String> implements GetPrevCodeModel.OnGetPrevCodeListener {
    public GetPrevCodePresenter(Object view) {
        super(view);
        // Despite the setter's name, what it registers is this presenter as the listener for
        // getPrevCodeSuccess.
        mModel.setOnGetPointsListListener(this);
    }

    @Override
    public void getPrevCodeSuccess(PrevCodeBean prevCodeBean) {
        mIview.getPrevCodeSuccess(prevCodeBean);
    }

    public void getPrevCode(String tiId) {
        // The model method is named getPrevCodeModel.
        mModel.getPrevCodeModel(tiId);
    }

}
