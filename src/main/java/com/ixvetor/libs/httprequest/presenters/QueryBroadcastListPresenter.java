/*
 * Fetches the broadcast list for a type id through QueryBroadcastListModel and hands the resulting
 * list to IQueryBroadcastListView.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.BroadcastListBean;
import com.ixvetor.libs.httprequest.iviews.IQueryBroadcastListView;
import com.ixvetor.libs.httprequest.models.QueryBroadcastListModel;

import java.util.List;

public class QueryBroadcastListPresenter extends BasePresenter<IQueryBroadcastListView, QueryBroadcastListModel, List<BroadcastListBean>> {

    public QueryBroadcastListPresenter(Object rxObject) {
        super(rxObject);
    }


    /**
     * selfdefiningTypeId is passed straight to the model as the list key.
     */
    public void getFormList(String selfdefiningTypeId) {
        mModel.queryBroadcastList(selfdefiningTypeId);
    }

    /**
     * Only the view is notified; the base onSuccess is not called here.
     */
    @Override
    public void onSuccess(List<BroadcastListBean> dataList) {
        mIview.queryBroadcastListSuccess(dataList);
    }
}
