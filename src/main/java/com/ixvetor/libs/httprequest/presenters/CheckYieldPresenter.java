/*
 * Forwards a yield check to the model and passes the returned bean to the view. The model reports
 * back through checkYieldSuceese, which works because the constructor registers this presenter as
 * the model's listener.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.CheckYieldBean;
import com.ixvetor.libs.httprequest.iviews.ICheckYieldView;
import com.ixvetor.libs.httprequest.models.CheckYieldModel;

/**检查利润分成的事宜

 */
public class CheckYieldPresenter extends BasePresenter<ICheckYieldView,CheckYieldModel,String> implements CheckYieldModel.CheckYieldListerer {
    public CheckYieldPresenter(Object rxObject) {
        super(rxObject);
        // Must run before checkYield is used, or the model has no listener to deliver the bean to.
        mModel.setWeiWenInfoListerer(this);
    }

    public void checkYield(){
        mModel.CheckYield();
    }


    @Override
    public void checkYieldSuceese(CheckYieldBean bean) {
        mIview.CheckYieldSuccess(bean);
    }
}
