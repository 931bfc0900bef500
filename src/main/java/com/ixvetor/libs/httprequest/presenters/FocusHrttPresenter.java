/*
 * Relays follow and unfollow requests for a RecommendTopHrtt item from the view to SearchModel,
 * and passes the model's results back to the view. The constructor registers this presenter as the
 * model's GetListener, so addFocusSuccess and cancleFocusSuccess receive the affected item and
 * forward it to the matching view method.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.InfoKeyWordBean;
import com.ixvetor.libs.httprequest.entities.ServiceSearchBean;
import com.ixvetor.libs.httprequest.iviews.IFocusTopHrttView;
import com.ixvetor.libs.httprequest.models.SearchModel;
import com.lib.greendao.entitys.RecommendTopHrtt;

import java.util.List;

public class FocusHrttPresenter extends BasePresenter<IFocusTopHrttView, SearchModel, InfoKeyWordBean>
        implements SearchModel.GetListener {

    public FocusHrttPresenter(Object whom) {
        super(whom);
        mModel.setGetListener(this);
    }

    /**
     * The search-log, top-item search and service search callbacks are required by GetListener but
     * have empty bodies here, so their results never reach this view.
     */
    @Override
    public void addSearchDataLogSuccess(String status) {
    }

    public void addFocusTopHrtt(String topHrttId) {
        mModel.addFocusTopHrtt(topHrttId);
    }

    @Override
    public void addFocusSuccess(RecommendTopHrtt tagId) {
        mIview.addFocusTopHrttSuccess(tagId);
    }


    public void cancleFocusTopHrtt(String topHrttId) {
        mModel.cancleFocusTopHrtt(topHrttId);
    }

    @Override
    public void cancleFocusSuccess(RecommendTopHrtt tagId) {
        mIview.cancleFocusTopHrttSuccess(tagId);
    }

    @Override
    public void searchTopHrttSuccess(List<RecommendTopHrtt> data) {

    }

    @Override
    public void searchServiceSuccess(List<ServiceSearchBean> data) {

    }
}
