/*
 * Asks the model for the sub-information entries of one info type and shows the returned Subinfor
 * list in the view. The result arrives through onSuccess, whose parameter type matches the third
 * type argument of BasePresenter.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IQuerySubinformationView;
import com.ixvetor.libs.httprequest.models.QuerySubinformationModel;
import com.lib.greendao.bean.Subinfor;

import java.util.List;

public class QuerySubinformationPresenter extends BasePresenter<IQuerySubinformationView, QuerySubinformationModel, List<Subinfor>> {

    public QuerySubinformationPresenter(Object object) {
        super(object);
    }

    /**
     * The type id reaches the model unchanged. The list is not returned here but delivered through
     * onSuccess.
     */
    public void querySubinformationList(String infoTypeId) {
        mModel.querySubinformationList(infoTypeId);
    }

    @Override
    public void onSuccess(List<Subinfor> subinforList) {
        mIview.showList(subinforList);
    }
}
