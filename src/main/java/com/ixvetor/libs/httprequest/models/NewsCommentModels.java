/*
 * Sends four requests about one news item: comment detail, praise, add mark and remove mark.
 * Detail replies go to the subscriber inherited from BaseModel. Each of the other three requests
 * has its own subscriber that forwards success to its own optional listener, set through a
 * matching setter. Listeners are read when a reply arrives, so each must be set by then or the
 * reply is dropped.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetNewsCommentDetailApi;
import com.ixvetor.libs.httprequest.actionapi.InformationAddMarkApi;
import com.ixvetor.libs.httprequest.actionapi.InformationDelMarkApi;
import com.ixvetor.libs.httprequest.actionapi.InformationPraiseApi;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class NewsCommentModels extends BaseModel {

    public NewsCommentModels(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }


    /**
     * Unlike the other three requests, this one reports through the inherited subscriber rather
     * than through a listener of this class.
     */
    public void getNewsCommentDetail(String infoCentreId) {
        GetNewsCommentDetailApi commentDetailApi = new GetNewsCommentDetailApi(mOnHttpListener, rxObject);
        commentDetailApi.setInfoCentreId(infoCentreId);
        HttpManager.getInstance().postAction(commentDetailApi);
    }

    /**
     * Each of the three listener-based methods only posts, so a caller learns the outcome through
     * the matching listener.
     */
    public void informationDelMark(String infoCentreId) {
        InformationDelMarkApi api = new InformationDelMarkApi(OnDelMarkLis, rxObject);
        api.setInfoCentreId(infoCentreId);
        HttpManager.getInstance().postAction(api);
    }

    public void informationMark(String infoCentreId) {
        InformationAddMarkApi api = new InformationAddMarkApi(OnMarkLis, rxObject);
        api.setInfoCentreId(infoCentreId);
        HttpManager.getInstance().postAction(api);
    }

    public void informationPraise(String infoCentreId) {
        InformationPraiseApi api = new InformationPraiseApi(OnPraiseLis, rxObject);
        api.setInfoCentreId(infoCentreId);
        HttpManager.getInstance().postAction(api);
    }

    private IPraiseListener praiseListener;

    public void setPraiseListener(IPraiseListener listener) {
        this.praiseListener = listener;
    }

    public interface IPraiseListener {
        void onPraiseSuccess(PraiseCountBean retMsg);
    }

    /**
     * Passes the PraiseCountBean from the reply straight to the listener.
     */
    Subscriber<PraiseCountBean> OnPraiseLis = new Subscriber<PraiseCountBean>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(PraiseCountBean result) throws Exception {
            if (praiseListener != null)
                praiseListener.onPraiseSuccess(result);
        }
    };


    private IMarkListener markListener;

    public void setMarkListener(IMarkListener listener) {
        this.markListener = listener;
    }

    public interface IMarkListener {
        void onMarkSuccess();
    }

    /**
     * The reply String is not passed on; onMarkSuccess only signals that the mark request returned
     * a result.
     */
    Subscriber<String> OnMarkLis = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String result) throws Exception {
            if (markListener != null)
                markListener.onMarkSuccess();
        }
    };

    private IDelMarkListener delMarkListener;

    public void setDelMarkListener(IDelMarkListener listener) {
        this.delMarkListener = listener;
    }

    public interface IDelMarkListener {
        void onDelMarkSuccess();
    }

    /**
     * Mirrors OnMarkLis for removal, and the reply text is likewise not passed on.
     */
    Subscriber<String> OnDelMarkLis = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String result) throws Exception {
            if (delMarkListener != null)
                delMarkListener.onDelMarkSuccess();
        }
    };
}
