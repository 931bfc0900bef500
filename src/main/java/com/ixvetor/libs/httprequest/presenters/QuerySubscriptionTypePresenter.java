/*
 * Requests subscription types for a location from the model and passes the Subscription result to
 * the view. Failures get the base handling and are then logged.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.Subscription;
import com.ixvetor.libs.httprequest.iviews.IQuerySubscriptionTypeView;
import com.ixvetor.libs.httprequest.models.QuerySubscriptionTypeModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.IQuerySubscriptionTypePresenter;
import com.ixvetor.libs.utils.Logger;

public class QuerySubscriptionTypePresenter
        extends BasePresenter<IQuerySubscriptionTypeView, QuerySubscriptionTypeModel, Subscription>
        implements IQuerySubscriptionTypePresenter {

    public QuerySubscriptionTypePresenter(Object object) {
        super(object);

    }

    @Override
    public void onFailure(Throwable e) {
        // The base failure handling runs first, and the log line is added after it.
        super.onFailure(e);
        // String.valueOf turns a null message into the text "null", so the logger never receives a
        // null string.
        Logger.forClass(getClass()).log(String.valueOf(e.getMessage()));
    }

    @Override
    public void querySubscriptionTypeList(String latitude, String longitude) {
        // Coordinates are passed as strings, in latitude then longitude order.
        mModel.querySubscriptionTypeList(latitude,longitude);
    }

    @Override
    public void onSuccess(Subscription subscriptionLists) {
        mIview.querySubscriptionTypeList(subscriptionLists);
    }
}
