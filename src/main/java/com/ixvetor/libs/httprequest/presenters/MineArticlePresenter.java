/*
 * Handles three article requests through MineArticleModel: a member's article list, a channel sort
 * list, and a praise. The article list returns through onSuccess, going to the view first and then
 * to the base. The channel list and the praise count return through the listener registered in the
 * constructor, arriving at onChannelSortSuccess and onPraiseSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.ArticleEntity;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.iviews.IMineArticleView;
import com.ixvetor.libs.httprequest.models.MineArticleModel;

import java.util.List;

public class MineArticlePresenter extends BasePresenter<IMineArticleView, MineArticleModel, List<ArticleEntity>> implements MineArticleModel.IPraiseListener {
    public MineArticlePresenter(Object mIview) {
        super(mIview);
        mModel.setPraiseListener(this);
    }

    @Override
    public void onSuccess(List<ArticleEntity> sns) {
        mIview.getArticleSuccess(sns);
        super.onSuccess(sns);
    }

    public void getArticle(String topHrttId, String lastId) {
        mModel.getArticle(topHrttId, lastId);
    }

    public void getChannelSortList(String channelTypeId, String infoCentreId) {
        mModel.getChannelSortList(channelTypeId, infoCentreId);
    }

    @Override
    public void onChannelSortSuccess(List<ArticleEntity> sns) {
        mIview.getChannelSuccess(sns);
    }

    @Override
    public void onPraiseSuccess(PraiseCountBean praiseCountBean) {
        mIview.commentPraiseSuccess(praiseCountBean);
    }

    /**
     * The intoId argument goes to the model's informationPraise, and the resulting count comes
     * back as a PraiseCountBean in onPraiseSuccess.
     */
    public void commentPraise(String intoId) {
        mModel.informationPraise(intoId);
    }
}
