/*
 * Follows or unfollows a top hrtt on behalf of a member id and passes each result bean to the
 * view. The constructor registers the presenter as the model's IFocusList listener, so
 * addFocusSuccess and cancleFocusSuccess arrive here and go to the matching addFocusTopHrttSuccess
 * or cancleFocusTopHrttSuccess view method.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.FocusFansResultBean;
import com.ixvetor.libs.httprequest.iviews.IAddFocusListView;
import com.ixvetor.libs.httprequest.models.AddFocusListModel;

/**
 * @name 通用Focus
 */

public class AddFocusListPresent extends BasePresenter<IAddFocusListView,AddFocusListModel,String> implements AddFocusListModel.IFocusList{
    public AddFocusListPresent(Object iview) {
        super(iview);
        mModel.setIFocusList(this);
    }

    /**
     * The top hrtt id is passed to the model unchanged along with
     * the member id.
     */
    public void addFocusTopHrtt(String topHrttId,String memberId){
        mModel.addFocusTopHrtt(topHrttId, memberId);
    }

    /**
     * Mirror of addFocusTopHrtt with the same two ids. Its result comes back through
     * cancleFocusSuccess.
     */
    public void cancleFocusTopHrtt(String topHrttId,String memberId){
        mModel.cancleFocusTopHrtt(topHrttId, memberId);
    }

    @Override
    public void addFocusSuccess(FocusFansResultBean focusFansResultBean) {
        mIview.addFocusTopHrttSuccess(focusFansResultBean);
    }

    @Override
    public void cancleFocusSuccess(FocusFansResultBean focusFansResultBean) {
        mIview.cancleFocusTopHrttSuccess(focusFansResultBean);
    }

}
