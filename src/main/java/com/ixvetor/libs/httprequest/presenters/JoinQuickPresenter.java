/*
 * Sends an id photo value to JoinQuickModel and passes the JoinQuickBean returned through the
 * report listener to the view's joinQuickSuccess. The constructor takes a typed IJoinQuickView
 * rather than an Object.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.JoinQuickBean;
import com.ixvetor.libs.httprequest.iviews.IJoinQuickView;
import com.ixvetor.libs.httprequest.models.JoinQuickModel;

public class JoinQuickPresenter extends BasePresenter<IJoinQuickView, JoinQuickModel, String> implements JoinQuickModel.ReportListener {
    public JoinQuickPresenter(IJoinQuickView joinQuickView) {
        super(joinQuickView);
        mModel.setReportListener(this);
    }

    @Override
    public void getTophrttClassificationListSuccess(JoinQuickBean joinQuickBean) {
        mIview.joinQuickSuccess(joinQuickBean);
    }

    public void joinQuick(String idPhoto) {
        mModel.joinQuick(idPhoto);
    }
}
