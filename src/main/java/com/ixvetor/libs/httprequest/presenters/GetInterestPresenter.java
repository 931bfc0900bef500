/*
 * Requests the hobby list and hands it to the view through the BasePresenter onSuccess hook, whose
 * List<Hobby> type matches the third type argument.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.Hobby;
import com.ixvetor.libs.httprequest.iviews.IGetInterestView;
import com.ixvetor.libs.httprequest.models.GetInterestModel;

import java.util.List;

public class GetInterestPresenter extends BasePresenter<IGetInterestView,GetInterestModel,List<Hobby>> {

    public GetInterestPresenter(Object object) {
        super(object);
    }

    /**
     * 获取兴趣爱好列表
     */
    public void getCountryArea() {
        mModel.getIntrest();
    }

    @Override
    public void onSuccess(List<Hobby> info) {
        mIview.getIntrestSuccess(info);
        // Base handling runs after the view is notified.
        super.onSuccess(info);
    }
}
