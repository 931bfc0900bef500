package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.ITopFocusView;
import com.ixvetor.libs.httprequest.models.imodel.TopFocusModel;
import com.lib.greendao.entitys.RecommendTopHrtt;

import java.util.List;

public class TopFocusPresenter extends BasePresenter<ITopFocusView, TopFocusModel, String> implements TopFocusModel.IRecommend {

    public TopFocusPresenter(Object object) {
        super(object);
        mModel.setIRecommend(this);
    }

    public void isFollow() {
        mModel.isFollow();
    }

    @Override
    public void onSuccess(String result) {
        mIview._success(result);
    }

    @Override
    public void onFailure(Throwable e) {
        mIview._fail();

    }

    @Override
    public void addTopListSuccess(String s) {
        mIview.addTopListSuccess(s);
    }

    @Override
    public void onFirstRecommendHrtt(List<RecommendTopHrtt> list) {
        mIview.onFirstRecommendHrtt(list);
    }

    public void firstRecommendTophrtt(boolean isFirst) {
        mModel.firstRecommendTophrtt(isFirst);
    }

    public void addopHrttList(List<String> id) {
        mModel.addopHrttList(id);
    }
}
