/*
 * Handles a news item's comment details plus mark, unmark and praise actions through
 * NewsCommentModels. The constructor registers this presenter as all three action listeners, so
 * each action's result returns through its own callback and reaches a matching view method.
 * Details return through onSuccess, where the base handling runs before the view is told; in the
 * other presenters shown, the view is told first.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.NewsCommentBean;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.iviews.INewsCommentView;
import com.ixvetor.libs.httprequest.models.NewsCommentModels;

public class NewsCommentPresent extends BasePresenter<INewsCommentView, NewsCommentModels, NewsCommentBean> implements NewsCommentModels.IMarkListener, NewsCommentModels.IDelMarkListener, NewsCommentModels.IPraiseListener {

    public NewsCommentPresent(Object mIview) {
        super(mIview);
        mModel.setDelMarkListener(this);
        mModel.setMarkListener(this);
        mModel.setPraiseListener(this);
    }

    @Override
    public void onSuccess(NewsCommentBean newsCommentBean) {
        // Running the base handling first means its effects are already in place when the view
        // receives the details.
        super.onSuccess(newsCommentBean);
        mIview.getNewsCommentDetailsSuccess(newsCommentBean);
    }

    public void getNewsCommentDetails(String infoId) {
        mModel.getNewsCommentDetail(infoId);
    }

    /**
     * infoCentreId identifies the information to unmark. The view is told through onDelMarkSuccess.
     */
    public void commentDelMark(String infoCentreId) {
        mModel.informationDelMark(infoCentreId);
    }

    public void commentMark(String infoCentreId) {
        // The mark result arrives in onMarkSuccess, which carries no data for the view.
        mModel.informationMark(infoCentreId);
    }

    @Override
    public void onMarkSuccess() {
        mIview.commentMarkSuccess();
    }

    @Override
    public void onDelMarkSuccess() {
        mIview.commentDelMarkSuccess();
    }

    @Override
    public void onPraiseSuccess(PraiseCountBean praiseCountBean) {
        mIview.commentPraiseSuccess(praiseCountBean);
    }

    public void commentPraise(String infoCentreId) {
        // The praise count comes back as a PraiseCountBean in onPraiseSuccess and is forwarded
        // unchanged.
        mModel.informationPraise(infoCentreId);
    }
}
