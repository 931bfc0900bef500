/*
 * Clears all system messages or deletes one message through the model. A clear reports through
 * onSuccess; a single delete comes back through delInfoSuccess via the listener the constructor
 * registers.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IClearSysmentMessageView;
import com.ixvetor.libs.httprequest.models.ClearSystemMessageModel;

/**清空系统消息接口
 */
public class ClearSystemMessagePresenter extends BasePresenter<IClearSysmentMessageView,ClearSystemMessageModel, Object>
        implements ClearSystemMessageModel.OnDeleteSystemMesListener{
    public ClearSystemMessagePresenter(IClearSysmentMessageView iv) {
        super(iv);
        // Single-message deletes report only through this listener, so it must be set before
        // deleteSystemMes is used.
        mModel.setDeleteSystemMesListener(this);
    }


    /**
     * 清空系统消息接口
     */
    public void clearSystemMes() {
        mModel.clearSystemMes();
    }

    @Override
    public void onSuccess(Object result) {
        mIview.clearSystemMesSuccess(result);
        // View notification comes first, then the base class handling.
        super.onSuccess(result);
    }

    /**删除单个系统消息
     *
     * @param messageId
     */
    public void deleteSystemMes(String messageId) {
        mModel.deleteSystemMes(messageId);
    }

    @Override
    public void delInfoSuccess(Object result) {
        mIview.deleteSystemMestSuccess(result);
    }
}
