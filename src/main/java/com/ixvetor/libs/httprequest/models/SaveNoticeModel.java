/*
 * Sends a notice, or one section of an organization's profile text, to the server and reports
 * success to one registered listener. saveNoticeApi posts a SaveNoticeApi. Each of the four updata
 * methods posts a new UpdateIntroduceApi carrying bizorgId and exactly one text field. All five
 * requests share the saveListener subscriber, which forwards a result to
 * OnListListener.saveSuccess. Because they share it, the listener cannot tell which request a
 * result came from.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.SaveNoticeApi;
import com.ixvetor.libs.httprequest.actionapi.UpdateIntroduceApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class SaveNoticeModel extends BaseModel {
    /**
     * Stays null until setOnFollowListListener is called. It is read when each reply arrives, so a
     * reply that comes while it is null is dropped.
     */
    private SaveNoticeModel.OnListListener mListener;

    public SaveNoticeModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);
    }

    public void setOnFollowListListener(SaveNoticeModel.OnListListener listener) {
        mListener = listener;
    }

    public void saveNoticeApi(String bizorgId, String cnId, String title, String content) {
        SaveNoticeApi action = new SaveNoticeApi(saveListener, rxObject);
        action.setBizorgId(bizorgId);
        action.setCnId(cnId);
        action.setTitle(title);
        action.setContent(content);
        HttpManager.getInstance().postAction(action);
    }

    public void updataIntroduceApi(String bizorgId, String introduce) {
        // Each update method creates a fresh UpdateIntroduceApi and calls just one text setter on
        // it, so one call changes one section.
        UpdateIntroduceApi action = new UpdateIntroduceApi(saveListener, rxObject);
        action.setBizorgId(bizorgId);
        action.setIntroduce(introduce);
        HttpManager.getInstance().postAction(action);
    }

    public void updataJoinguideApi(String bizorgId, String joinguide) {
        UpdateIntroduceApi action = new UpdateIntroduceApi(saveListener, rxObject);
        action.setBizorgId(bizorgId);
        action.setJoinguide(joinguide);
        HttpManager.getInstance().postAction(action);
    }

    public void updataStructureApi(String bizorgId, String structure) {
        UpdateIntroduceApi action = new UpdateIntroduceApi(saveListener, rxObject);
        action.setBizorgId(bizorgId);
        action.setStructure(structure);
        HttpManager.getInstance().postAction(action);
    }

    public void updataContactusApi(String bizorgId, String contactus) {
        UpdateIntroduceApi action = new UpdateIntroduceApi(saveListener, rxObject);
        action.setBizorgId(bizorgId);
        action.setContactus(contactus);
        HttpManager.getInstance().postAction(action);
    }

    /**
     * A field initializer, so it is assigned after the BaseModel constructor returns. Requests are
     * only posted from methods called later, so it is always set by the time an action uses it.
     */
    Subscriber<String> saveListener = new Subscriber<String>() {
        // A failed save calls nothing, so the listener hears only about successes.
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String result) {
            if (mListener != null) {
                mListener.saveSuccess(result);
            }
        }
    };

    public interface OnListListener {
        void saveSuccess(String result);
    }
}
