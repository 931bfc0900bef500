/*
 * Relays a request for the server URL list from the caller to the model, and passes the resulting
 * list of strings to the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IqueryServerUrlListView;
import com.ixvetor.libs.httprequest.models.QueryServerUrlListModel;

import java.util.List;

public class QueryServerUrlListPresenter extends BasePresenter<IqueryServerUrlListView, QueryServerUrlListModel, Object>
        implements QueryServerUrlListModel.OnUrlListtener {

    public QueryServerUrlListPresenter(Object object) {
        super(object);
        // Registers this presenter as the model's listener so that getUrlListSuccess is called
        // back. mModel is already usable once super returns.
        mModel.setListener(this);
    }

    @Override
    public void getUrlListSuccess(List<String> bean) {
  mIview.getqueryServerUrlSuccess(bean);
    }

    public void queryServerUrlList(){
        mModel.queryServerUrlList();
    }
}
