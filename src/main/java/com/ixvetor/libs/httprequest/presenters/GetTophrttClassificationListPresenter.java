/*
 * Loads a classification list for a type string and passes it to the view. The base result type is
 * String, but the list arrives through the ReportListener callback registered in the constructor.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.GetTophrttClassificationListBean;
import com.ixvetor.libs.httprequest.iviews.IGetTophrttClassificationListView;
import com.ixvetor.libs.httprequest.models.GetTophrttClassificationListModel;

import java.util.List;

public class GetTophrttClassificationListPresenter extends BasePresenter<IGetTophrttClassificationListView, GetTophrttClassificationListModel, String> implements GetTophrttClassificationListModel.ReportListener {
    public GetTophrttClassificationListPresenter(IGetTophrttClassificationListView view) {
        super(view);
        // Without this registration, getTophrttClassificationListSuccess below would not be
        // reached from the model.
        mModel.setReportListener(this);
    }

    public void getTophrttClassificationList(String type) {
        mModel.getTophrttClassificationList(type);
    }


    @Override
    public void getTophrttClassificationListSuccess(List<GetTophrttClassificationListBean> tophrttClassificationListBean) {
        // The list is forwarded unchanged; nothing here guards against an empty or null list.
        mIview.getTophrttClassificationListSuccess(tophrttClassificationListBean);
    }
}
