/*
 * Loads the auth description list through GetAuthDescListModel and forwards the returned list to
 * the view. The constructor registers this presenter as the model's ReportListener, so
 * getAuthDescListSuccess receives the list after getAuthDescList is called.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.AuthDescListBean;
import com.ixvetor.libs.httprequest.iviews.IGetAuthDescListView;
import com.ixvetor.libs.httprequest.models.GetAuthDescListModel;

import java.util.List;

public class GetAuthDescListPresenter extends BasePresenter<IGetAuthDescListView, GetAuthDescListModel, String>
  implements GetAuthDescListModel.ReportListener {
    public GetAuthDescListPresenter(IGetAuthDescListView iview) {
        super(iview);
        mModel.setReportListener(this);
    }
    
    @Override
    public void getAuthDescListSuccess(List<AuthDescListBean> data) {
        mIview.getAuthDescListSuccess(data);
    }
    
    public void getAuthDescList() {
        mModel.getAuthDescList();
    }
}
