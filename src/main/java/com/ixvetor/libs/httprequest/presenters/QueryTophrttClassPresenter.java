/*
 * Loads the TophrttClass list through the model and reports either the list or a bare failure to
 * the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.TophrttClass;
import com.ixvetor.libs.httprequest.iviews.IQueryTophrttClassView;
import com.ixvetor.libs.httprequest.models.QueryTophrttClassModel;

import java.util.List;

public class QueryTophrttClassPresenter extends BasePresenter<IQueryTophrttClassView,QueryTophrttClassModel,List<TophrttClass>> {

    public QueryTophrttClassPresenter(Object iview ){
        super(iview);
    }

    @Override
    public void onFailure(Throwable e) {
        // The exception is not passed on and the base failure handling is not called, so the view
        // only learns that the query failed.
        mIview._fail();
    }

    @Override
    public void onSuccess(List<TophrttClass> query) {
        mIview._success(query);
    }

    public void queryTophrttClass(){
        mModel.queryTophrttClass();
    }

}
