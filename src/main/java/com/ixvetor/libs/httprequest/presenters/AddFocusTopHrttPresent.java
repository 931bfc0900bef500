/*
 * Follows, unfollows or dismisses a recommended top hrtt by id and passes the result to the view.
 * The constructor registers the presenter as the model's INoRecommend listener, and that listener
 * receives the two focus results as well as onNoRecommend. Unlike AddFocusListPresent, no member
 * id is sent.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.FocusFansResultBean;
import com.ixvetor.libs.httprequest.iviews.IAddFocusView;
import com.ixvetor.libs.httprequest.models.AddFocusTopHrttModel;
import com.lib.greendao.entitys.RecommendTopHrtt;

public class AddFocusTopHrttPresent extends BasePresenter<IAddFocusView,AddFocusTopHrttModel,String> implements AddFocusTopHrttModel.INoRecommend{
    public AddFocusTopHrttPresent(Object iview) {
        super(iview);
        mModel.setINoRecommend(this);
    }

    public void addFocusTopHrtt(String top_hrtt_id){
        mModel.addFocusTopHrtt(top_hrtt_id);
    }

    public void cancleFocusTopHrtt(String top_hrtt_id){
        mModel.cancleFocusTopHrtt(top_hrtt_id);
    }

     /**
      * Asks the model to stop recommending this top hrtt. The RecommendTopHrtt returned through
      * onNoRecommend goes to noRecommendSuccess.
      */
     public void noRecommend(String top_hrtt_id){
        mModel.noRecommend(top_hrtt_id);
     }

    @Override
    public void onNoRecommend(RecommendTopHrtt recommendTopHrtt) {
        mIview.noRecommendSuccess(recommendTopHrtt);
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
