/*
 * Queries one item by id and category through QueryOneLifeModel and hands the BaseSns result to
 * IQueryOneLifeView.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.httprequest.iviews.IQueryOneLifeView;
import com.ixvetor.libs.httprequest.models.QueryOneLifeModel;

public class QueryOneLifePresenter extends BasePresenter<IQueryOneLifeView, QueryOneLifeModel, BaseSns>{

    public QueryOneLifePresenter(IQueryOneLifeView iview) {
        super(iview);
    }

    public void queryOneLife(String id,String category) {
        mModel.queryOneLife(id,category);
    }

    /**
     * The view receives the result before the base onSuccess runs.
     */
    @Override
    public void onSuccess(BaseSns baseSns) {
        mIview.queryOneLifeResule(baseSns);
        super.onSuccess(baseSns);
    }
}
