/*
 * Follows or unfollows an entry for a given member and reports each outcome through a separate
 * IFocusList method. addFocusTopHrtt and cancleFocusTopHrtt each build a request with their own
 * subscriber. Those subscribers read mIFocusList only when the reply comes, so the listener can be
 * set or swapped between a call and its reply.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.MineAddFocusApi;
import com.ixvetor.libs.httprequest.actionapi.MineCancleFocusApi;
import com.ixvetor.libs.httprequest.entities.FocusFansResultBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class AddFocusListModel extends BaseModel {
    /**
     * Both subscribers share this field, and a reply that arrives while it is null is dropped.
     */
    private IFocusList mIFocusList;

    public AddFocusListModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * onError is empty here, so a failed follow gives no callback to mIFocusList or to the
     * inherited mOnHttpListener.
     */
    Subscriber<FocusFansResultBean> onAddFocusLis = new Subscriber<FocusFansResultBean>() {
        @Override
        public void onNext(FocusFansResultBean o) {
            if (mIFocusList != null) {
                mIFocusList.addFocusSuccess(o);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * Works the same way as onAddFocusLis, but unfollow replies go to cancleFocusSuccess.
     */
    Subscriber<FocusFansResultBean> onCancleFocusLis = new Subscriber<FocusFansResultBean>() {
        @Override
        public void onNext(FocusFansResultBean o) {
            if (mIFocusList != null) {
                mIFocusList.cancleFocusSuccess(o);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * 关注
     *
     * @param topHrttId
     */
    public void addFocusTopHrtt(String topHrttId, String hrttMemberId) {
        // hrttMemberId is sent as the request's member id alongside topHrttId. The variant in
        // AddFocusTopHrttModel sends only topHrttId.
        MineAddFocusApi addFocusApi = new MineAddFocusApi(onAddFocusLis, rxObject);
        addFocusApi.setTopHrttId(topHrttId);
        addFocusApi.setMemberId(hrttMemberId);
        HttpManager.getInstance().postAction(addFocusApi);
    }

    /**
     * 取消关注
     *
     * @param topHrttId
     */
    public void cancleFocusTopHrtt(String topHrttId, String hrttMemberId) {
        // Takes the same two ids as addFocusTopHrtt and sets them the same way, but reports
        // through onCancleFocusLis.
        MineCancleFocusApi cancelFocusApi = new MineCancleFocusApi(onCancleFocusLis, rxObject);
        cancelFocusApi.setTopHrttId(topHrttId);
        cancelFocusApi.setMemberId(hrttMemberId);
        HttpManager.getInstance().postAction(cancelFocusApi);
    }

    public interface IFocusList {

        void addFocusSuccess(FocusFansResultBean focusFansResultBean);

        void cancleFocusSuccess(FocusFansResultBean focusFansResultBean);

    }

    /**
     * Null is allowed because both subscribers check it.
     */
    public void setIFocusList(IFocusList mIFocusList) {
        this.mIFocusList = mIFocusList;
    }
}
