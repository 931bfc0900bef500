/*
 * Loads a member's article dynamics, starting after a given last id, through
 * MineArticleDynamicModel. The returned entity list goes to the view's getArticleDynamicSuccess
 * first and then to the base onSuccess, so the base handling runs after the view has the data.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.ArticleDynamicEntity;
import com.ixvetor.libs.httprequest.iviews.IMineArticleDynamicView;
import com.ixvetor.libs.httprequest.models.MineArticleDynamicModel;

import java.util.List;

public class MineArticleDynamicPresenter extends BasePresenter<IMineArticleDynamicView, MineArticleDynamicModel, List<ArticleDynamicEntity>> {
    public MineArticleDynamicPresenter(Object mIview) {
        super(mIview);
    }

    @Override
    public void onSuccess(List<ArticleDynamicEntity> articleDynamicEntities) {
        mIview.getArticleDynamicSuccess(articleDynamicEntities);
        super.onSuccess(articleDynamicEntities);
    }

    /**
     * The member id and last id are sent as strings.
     */
    public void getArticleDynamic(String memberId, String lastId) {
        mModel.getArticleDynamic(memberId, lastId);
    }
}
