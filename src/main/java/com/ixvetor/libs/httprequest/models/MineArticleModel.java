/*
 * Sends three article requests: an article page, a channel sort list and a praise. The page reply
 * goes to the subscriber inherited from BaseModel. The sort-list and praise replies go to private
 * subscribers that forward them to one optional IPraiseListener. That listener must be set with
 * setPraiseListener before a reply arrives, or the result is dropped.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.ArticleApi;
import com.ixvetor.libs.httprequest.actionapi.ChannelSortListApi;
import com.ixvetor.libs.httprequest.actionapi.InformationPraiseApi;
import com.ixvetor.libs.httprequest.entities.ArticleEntity;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class MineArticleModel extends BaseModel {

    public MineArticleModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }


    public void getArticle(String topHrttId, String lastId) {
        ArticleApi articleApi = new ArticleApi(mOnHttpListener, rxObject);
        articleApi.setTopHrttId(topHrttId);
        // The lastId argument is sent in the request's info-centre id field.
        articleApi.setInfoCentreId(lastId);
        HttpManager.getInstance().postAction(articleApi);
    }

    public void getChannelSortList(String channelSortId, String memberId) {
        ChannelSortListApi api = new ChannelSortListApi(onChannelSort, rxObject);
        api.setChannelTypeId(channelSortId);
        // Likewise, memberId travels in the info-centre id field of the sort-list request.
        api.setInfoCentreId(memberId);
        HttpManager.getInstance().postAction(api);
    }

    public void informationPraise(String infoCentreId) {
        InformationPraiseApi api = new InformationPraiseApi(OnPraiseLis, rxObject);
        api.setInfoCentreId(infoCentreId);
        HttpManager.getInstance().postAction(api);
    }

    /**
     * Both private subscribers share this field; while it is null, replies are read and discarded.
     */
    private IPraiseListener praiseListener;

    public void setPraiseListener(IPraiseListener listener) {
        this.praiseListener = listener;
    }

    /**
     * One interface carries both callbacks, so a caller interested only in praise still has to
     * implement onChannelSortSuccess.
     */
    public interface IPraiseListener {
        void onPraiseSuccess(PraiseCountBean retMsg);

        void onChannelSortSuccess(List<ArticleEntity> retMsg);
    }

    Subscriber<PraiseCountBean> OnPraiseLis = new Subscriber<PraiseCountBean>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(PraiseCountBean result) throws Exception {
            // The listener is checked at reply time, so a listener set after posting but before
            // the reply still receives it.
            if (praiseListener != null)
                praiseListener.onPraiseSuccess(result);
        }
    };
    Subscriber<List<ArticleEntity>> onChannelSort = new Subscriber<List<ArticleEntity>>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<ArticleEntity> result) throws Exception {
            if (praiseListener != null)
                praiseListener.onChannelSortSuccess(result);
        }
    };


}
