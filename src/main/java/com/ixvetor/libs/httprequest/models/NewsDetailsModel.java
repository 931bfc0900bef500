/*
 * Sends the requests behind one information item's detail screen: loading the detail, liking and
 * unliking it, adding and removing a bookmark, and fetching share data. Each request method builds
 * an action object, sets its parameters and passes it to HttpManager.getInstance().postAction
 * together with rxObject from BaseModel. The detail request uses the shared mOnHttpListener from
 * the base class. The other requests each use a subscriber field of this class, whose onNext
 * forwards the result to one of four optional callback interfaces. Those callbacks are plain
 * fields set through setter methods, and every forwarding step checks for null, so a result that
 * arrives before its setter has been called reaches no callback.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetInformationDetailApi;
import com.ixvetor.libs.httprequest.actionapi.GetShareInfoApi;
import com.ixvetor.libs.httprequest.actionapi.InformationAddMarkApi;
import com.ixvetor.libs.httprequest.actionapi.InformationCancelPraiseApi;
import com.ixvetor.libs.httprequest.actionapi.InformationDelMarkApi;
import com.ixvetor.libs.httprequest.actionapi.PraiseNewsApi;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.models.imodel.INewsDetailsModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

/**
 * 信息详情
 */

public class NewsDetailsModel extends BaseModel implements INewsDetailsModel {

    /**
     * One IPraise receives both like and unlike results, because praiseLis and cancelPraiseLis
     * both forward to it.
     */
    private IPraise mIPraise;
    private IFavor mIFavor;
    private IDelFavor mIDelFavor;
    private IGetShareInfo mIGetShareInfo;


    /**
     * All three arguments go to BaseModel. No callback interface is set here, so each one stays
     * null until its setter runs.
     */
    public NewsDetailsModel(Object rxObject, Subscriber mOnHttpListener, OnResultListener mOnResultListener) {
        super(rxObject, mOnHttpListener, mOnResultListener);

    }

    @Override
    public void getInformationDetail(String InfoCentreId, String orgType) {
        // The result goes to the base class mOnHttpListener, not to a callback interface of this
        // class, so whoever supplied that subscriber handles the detail response.
        GetInformationDetailApi action = new GetInformationDetailApi(mOnHttpListener,
                rxObject);
        action.setInfoCentreId(InfoCentreId);
        // The orgType argument is sent as the action's data type.
        action.setDataType(orgType);
        HttpManager.getInstance().postAction(action);
    }


    /**
     * This is the subscriber for PraiseNewsApi; its onNext hands the returned PraiseCountBean to
     * IPraise.onPaise.
     */
    Subscriber<PraiseCountBean> praiseLis = new Subscriber<PraiseCountBean>() {

        // The body is empty, so a failed like request reaches no callback.
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(PraiseCountBean praiseCountBean) {
            if (mIPraise != null) {
                mIPraise.onPaise(praiseCountBean);
            }
        }
    };

    /**
     * 点赞
     */
    public void praise(String InfoCentreId) {
        // Every praise call on this model shares the same praiseLis instance.
        PraiseNewsApi action = new PraiseNewsApi(praiseLis, rxObject);
        action.setInfoCentreId(InfoCentreId);
        HttpManager.getInstance().postAction(action);
    }

    /**
     * 取消点赞
     */
    public void cancelPraise(String InfoCentreId) {
        InformationCancelPraiseApi action = new InformationCancelPraiseApi(cancelPraiseLis, rxObject);
        action.setInfoCentreId(InfoCentreId);
        HttpManager.getInstance().postAction(action);
    }

    /**
     * This has the same shape as praiseLis but calls onCancelPraise, so a single IPraise can tell
     * an unlike result apart from a like result.
     */
    Subscriber<PraiseCountBean> cancelPraiseLis = new Subscriber<PraiseCountBean>() {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(PraiseCountBean praiseCountBean) {
            if (mIPraise != null) {
                mIPraise.onCancelPraise(praiseCountBean);
            }
        }
    };


    /**
     * onNext passes the String result to IFavor.onFavor, whose parameter is named markId.
     */
    Subscriber<String> favorLis = new Subscriber<String>() {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(String s) {
            if (mIFavor != null) {
                mIFavor.onFavor(s);
            }
        }
    };

    /**
     * 收藏
     */
    public void favor(String InfoCentreId, String MembermarkTitle) {
        InformationAddMarkApi action = new InformationAddMarkApi(favorLis, rxObject);
        action.setMembermarkTitle(MembermarkTitle);
        action.setInfoCentreId(InfoCentreId);
        HttpManager.getInstance().postAction(action);
        action.setInfoCentreId(InfoCentreId);
    }

    /**
     * Forwards the String result of the delete-bookmark request to IDelFavor.onDelFavor.
     */
    Subscriber<String> delfavorLis = new Subscriber<String>() {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(String s) {
            if (mIDelFavor != null) {
                mIDelFavor.onDelFavor(s);
            }
        }
    };

    /**
     * 删除收藏
     */
    public void delfavor(String InfoCentreId) {
        InformationDelMarkApi action = new InformationDelMarkApi(delfavorLis, rxObject);
        action.setInfoCentreId(InfoCentreId);
        HttpManager.getInstance().postAction(action);
    }


    /**
     * 获取分享信息
     */
    public void getShareInfo(String infoCentreId, String source) {
        // The information id is set as the action's id, and the source value is set alongside it.
        GetShareInfoApi action = new GetShareInfoApi(onGetShareInfoLis, rxObject);
        action.setId(infoCentreId);
        action.setSource(source);
        HttpManager.getInstance().postAction(action);
    }

    /**
     * Forwards the share response String to IGetShareInfo.onGetShareInfo when that callback is
     * set.
     */
    Subscriber<String> onGetShareInfoLis = new Subscriber<String>() {

        @Override
        public void onNext(String mInfoCommentList) {
            if (mIGetShareInfo != null) {
                mIGetShareInfo.onGetShareInfo(mInfoCommentList);
            }
        }

        @Override
        public void onError(Throwable e) {
        }
    };

    /**
     * Both callbacks receive the PraiseCountBean returned by the matching request.
     */
    public interface IPraise {
        void onPaise(PraiseCountBean praiseCountBean);
        void onCancelPraise(PraiseCountBean praiseCountBean);
    }


    /**
     * Replaces any earlier IPraise. The subscribers read the field when a result arrives, so
     * results of requests sent before this call go to the new listener.
     */
    public void setPraiseLis(IPraise callBackLis) {
        mIPraise = callBackLis;
    }

    public interface IFavor {
        void onFavor(String markId);
    }


    public void setFavorLis(IFavor callBackLis) {
        mIFavor = callBackLis;
    }

    public interface IDelFavor {
        void onDelFavor(String message);
    }


    public void setDelFavorLis(IDelFavor callBackLis) {
        mIDelFavor = callBackLis;
    }


    public interface IGetShareInfo {
        void onGetShareInfo(String message);
    }


    public void setIGetShareInfo(IGetShareInfo callBackLis) {
        mIGetShareInfo = callBackLis;
    }

}
