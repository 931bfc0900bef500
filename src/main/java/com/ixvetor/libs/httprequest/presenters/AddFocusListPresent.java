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
        mModel.setIUpdateInfo(this);
    }

    /**
     * The caller chooses the endpoint url, and it is passed to the model unchanged along with
     * data.
     */
    public void addFocusTopHrtt(String url,String data){
        mModel.addFocusTopHrtt(url, data);
    }

    public void cancleFocusTopHrtt(String url,String id){
        mModel.cancleFocusTopHrtt(url, id);
    }

    /**
     * Add and cancel results go to separate view methods, though both carry the same bean type.
     */
    @Override
    public void addFocusSuccess(FocusFansResultBean focusFansResultBean) {
        mIview.addFocusTopHrttSuccess(focusFansResultBean);
    }

    @Override
    public void cancleFocusSuccess(FocusFansResultBean focusFansResultBean) {
        mIview.cancleFocusTopHrttSuccess(focusFansResultBean);
    }

}
