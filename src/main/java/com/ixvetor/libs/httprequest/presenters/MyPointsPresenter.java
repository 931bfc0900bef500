/*
 * Fetches a member's points and sign-in list through GetMyPointsModel. Points come back through
 * the untyped onSuccess, and sign-in info comes back through the listener registered in the
 * constructor.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.MinePoint;
import com.ixvetor.libs.httprequest.entities.SignInfo;
import com.ixvetor.libs.httprequest.iviews.IMyPointsView;
import com.ixvetor.libs.httprequest.models.GetMyPointsModel;

public class MyPointsPresenter extends BasePresenter<IMyPointsView, GetMyPointsModel, Object> implements GetMyPointsModel.OnGetPointListListener {

    public MyPointsPresenter(Object mIview) {
        super(mIview);
        this.mModel.setOnGetPointsListListener(this);
    }

    @Override
    public void onSuccess(Object minePoint) {
        // The result is cast to MinePoint, so any other type delivered here throws
        // ClassCastException before the view is called.
        mIview.getMyPointsSuccess((MinePoint) minePoint);
    }

    @Override
    public void getPointListSuccess(SignInfo simple) {
        mIview.getSignListSuccess(simple);
    }

    public void getMyPoints() {
        mModel.getMyPoints();
    }

    public void getSignList() {
        mModel.getSignList();
    }
}
