/*
 * Queries a type list for a module and service type and forwards it to the view. Results come
 * through the model's GetListener, which the constructor registers, not through onSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.QueryTypelistBean;
import com.ixvetor.libs.httprequest.iviews.IQueryTypeListView;
import com.ixvetor.libs.httprequest.models.QueryTypeListModel;

import java.util.List;

public class QueryTypeListPresenter extends BasePresenter<IQueryTypeListView, QueryTypeListModel, Object>
        implements QueryTypeListModel.GetListener {

    public QueryTypeListPresenter(IQueryTypeListView object) {
        super(object);
        // Without this registration, quertySuccess would never reach the view.
        mModel.setqueryListener(this);
    }
    /**
     * moduleId and serviceTypeId are forwarded in that order.
     */
    public void QueryTypeList(String moduleId,String serviceTypeId){
        mModel.queryTypeList(moduleId,serviceTypeId);
    }
    @Override
    public void quertySuccess(List<QueryTypelistBean> typeList) {
        mIview.QueryTypeListSuccess(typeList);
    }
}
