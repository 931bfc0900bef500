/*
 * Follows, unfollows or stops recommending an entry using only its id, and reports all three
 * outcomes through one INoRecommend listener. Each public method builds its request with its own
 * subscriber, and each subscriber calls a different INoRecommend method: onNoRecommend,
 * addFocusSuccess or cancleFocusSuccess. All three subscribers have empty onError bodies, so the
 * caller only hears about replies that arrive.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.MineAddFocusApi;
import com.ixvetor.libs.httprequest.actionapi.MineCancleFocusApi;
import com.ixvetor.libs.httprequest.actionapi.NoRecommendTopHrttApi;
import com.ixvetor.libs.httprequest.entities.FocusFansResultBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.lib.greendao.entitys.RecommendTopHrtt;

import app.subscriber.Subscriber;

/**
 * 添加关注
 *
 */

public class    AddFocusTopHrttModel extends BaseModel {


    public AddFocusTopHrttModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    /**
     * Implementers get one callback per request kind. The noRecommend reply arrives as a
     * RecommendTopHrtt, and the two follow replies arrive as FocusFansResultBean.
     */
    public interface INoRecommend {

        void onNoRecommend(RecommendTopHrtt recommendTopHrtt);

        void addFocusSuccess(FocusFansResultBean focusFansResultBean);

        void cancleFocusSuccess(FocusFansResultBean focusFansResultBean);
    }

    /**
     * Stays null until setINoRecommend is called. Every subscriber checks it, so results that
     * arrive earlier are dropped.
     */
    private INoRecommend mINoRecommend;


    /**
     * 不在推荐
     */
    Subscriber<RecommendTopHrtt> onNoRecommendLis = new Subscriber<RecommendTopHrtt>() {
        @Override
        public void onNext(RecommendTopHrtt recommendTopHrtt) {
            // mINoRecommend is read at reply time, so setting it after noRecommend is called still
            // works if it is done before the reply arrives.
            if (mINoRecommend != null) {
                mINoRecommend.onNoRecommend(recommendTopHrtt);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * 关注
     */
    Subscriber<FocusFansResultBean> onAddFocusLis = new Subscriber<FocusFansResultBean>() {
        @Override
        public void onNext(FocusFansResultBean o) {
            // Same reply-time lookup as the other subscribers, here forwarding follow results to
            // addFocusSuccess.
            if (mINoRecommend != null) {
                mINoRecommend.addFocusSuccess(o);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * 取消关注
     */
    Subscriber<FocusFansResultBean> onCancleFocusLis = new Subscriber<FocusFansResultBean>() {
        @Override
        public void onNext(FocusFansResultBean o) {
            // Unfollow results go to cancleFocusSuccess, again only while a listener is set.
            if (mINoRecommend != null) {
                mINoRecommend.cancleFocusSuccess(o);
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
    public void addFocusTopHrtt(String topHrttId) {
        // Unlike the method of the same name in AddFocusListModel, this one sets no member id on
        // the request, only topHrttId.
        MineAddFocusApi addFocusApi = new MineAddFocusApi(onAddFocusLis, rxObject);
        addFocusApi.setTopHrttId(topHrttId);
        HttpManager.getInstance().postAction(addFocusApi);
    }

    /**
     * 取消关注
     *
     * @param topHrttId
     */
    public void cancleFocusTopHrtt(String topHrttId) {
        MineCancleFocusApi cancelFocusApi = new MineCancleFocusApi(onCancleFocusLis, rxObject);
        cancelFocusApi.setTopHrttId(topHrttId);
        HttpManager.getInstance().postAction(cancelFocusApi);
    }

    /**
     * 不再推荐
     */
    public void noRecommend(String topHrttId) {
        // onNoRecommendLis types the reply as a RecommendTopHrtt and forwards it whole to
        // onNoRecommend.
        NoRecommendTopHrttApi noRecommendApi = new NoRecommendTopHrttApi(onNoRecommendLis, rxObject);
        noRecommendApi.setTopHrttId(topHrttId);
        HttpManager.getInstance().postAction(noRecommendApi);
    }

    /**
     * Sets the INoRecommend listener, which all three requests share.
     */
    public void setINoRecommend(INoRecommend mINoRecommend) {
        this.mINoRecommend = mINoRecommend;
    }
}
