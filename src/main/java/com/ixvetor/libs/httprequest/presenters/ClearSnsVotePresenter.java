/*
 * Clears all post votes or deletes one vote through the model. A clear reports through onSuccess,
 * and a single delete comes back through delInfoSuccess via the listener set in the constructor.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IClearSnsVoteView;
import com.ixvetor.libs.httprequest.models.ClearSnsVoteModel;

/**动态清空投票接口
 */
public class ClearSnsVotePresenter extends BasePresenter<IClearSnsVoteView,ClearSnsVoteModel, Object>
        implements ClearSnsVoteModel.OnDeleteSnsVoteListener{
    public ClearSnsVotePresenter(IClearSnsVoteView iv) {
        super(iv);
        // Needed for deleteSnsVote results; without it delInfoSuccess is never reached.
        mModel.setDeleteSnsVoteListener(this);
    }


    /**动态清空投票
     */
    public void clearSnsVote(String lastClearDate) {
        mModel.clearSnsVote(lastClearDate);
    }

    @Override
    public void onSuccess(Object result) {
        // The view is notified before the base class handling runs.
        mIview.clearSnsVoteSuccess(result);
        super.onSuccess(result);
    }

    /**删除单个动态投票
     *
     * @param msgId
     */
    public void deleteSnsVote(String msgId) {
        mModel.deleteSnsVote(msgId);
    }

    @Override
    public void delInfoSuccess(Object result) {
        mIview.deleteSnsVoteSuccess(result);
    }
}
