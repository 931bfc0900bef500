/*
 * Forwards delete and clear requests for messages to NewsMsgControlModel and relays the model's
 * two success callbacks to INewsMsgControlView, passing each result object through unchanged.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.INewsMsgControlView;
import com.ixvetor.libs.httprequest.models.NewsMsgControlModel;

public class NewsMsgControlPresenter extends BasePresenter<INewsMsgControlView,  NewsMsgControlModel, Object>
        implements NewsMsgControlModel.OnNewsMsgControlListener {

    /**
     * Registering with the model is what lets both success callbacks below reach this presenter.
     */
    public NewsMsgControlPresenter(INewsMsgControlView iView) {
        super(iView);
        mModel.setOnNewsMsgControlListener(this);
    }

    /**
     * 删除消息
     * @param id
     */
    public void deleteNewsMsg(String id, String type) {
        // Both id and type go to the model unchanged.
        mModel.deleteNewsMsg(id,type);
    }

    /**
     * 清空消息
     * @param lastClearDate
     */
    public void clearNewsMsg(String lastClearDate) {
        mModel.clearNewsMsg(lastClearDate);
    }

    @Override
    public void clearNewsMsgSuccess(Object o) {
        mIview.clearNewsMsgSuccess(o);
    }

    @Override
    public void delNewsMsgSuccess(Object o) {
        mIview.deleteNewsMsgSuccess(o);
    }
}
