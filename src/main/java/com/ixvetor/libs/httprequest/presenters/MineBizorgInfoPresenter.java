/*
 * Loads article entities for one organisation and info centre id through BizorgInfoModel. The
 * resulting list goes to the view's getBizorgSuccess and then to the base onSuccess, in that
 * order, with the same list instance passed to both.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.ArticleEntity;
import com.ixvetor.libs.httprequest.iviews.IMineBizorgView;
import com.ixvetor.libs.httprequest.models.BizorgInfoModel;

import java.util.List;

public class MineBizorgInfoPresenter extends BasePresenter<IMineBizorgView, BizorgInfoModel, List<ArticleEntity>> {
    public MineBizorgInfoPresenter(Object mIview) {
        super(mIview);
    }

    @Override
    public void onSuccess(List<ArticleEntity> articleArrayList) {
        mIview.getBizorgSuccess(articleArrayList);
        super.onSuccess(articleArrayList);
    }

    /**
     * The organisation id and info id are sent as strings.
     */
    public void getBizorgInfo(String bizorgId, String infoCentreId) {
        mModel.getBizorgInfo(bizorgId, infoCentreId);
    }
}
