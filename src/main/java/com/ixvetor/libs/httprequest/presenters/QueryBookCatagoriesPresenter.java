/*
 * Uses the same model, view interface and request as the area service top-list presenter, and
 * forwards the NewHotSpot list to the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.NewHotSpot;
import com.ixvetor.libs.httprequest.iviews.IQueryAreaServiceTopListView;
import com.ixvetor.libs.httprequest.models.QueryAreaServiceTopListModel;

import java.util.List;

public class QueryBookCatagoriesPresenter extends BasePresenter<IQueryAreaServiceTopListView, QueryAreaServiceTopListModel, List<NewHotSpot>>{

    public QueryBookCatagoriesPresenter(IQueryAreaServiceTopListView iview) {
        super(iview);
    }

    public void queryAreaServiceTopList() {
        mModel.queryAreaServiceTopList();
    }

    /**
     * The view is notified first, and then the base onSuccess runs.
     */
    @Override
    public void onSuccess(List<NewHotSpot> newHotSpots) {
        mIview.queryServiceTopListSuccess(newHotSpots);
        super.onSuccess(newHotSpots);
    }
}
