/*
 * Fetches business-card templates, and card details for a list of ids, through GetBizcardInfoModel
 * and forwards each result to the view. The constructor registers this presenter as the model's
 * IGetLisenter through setOnGetCustomLifeLisenter. A template list arrives at OnGetTemplateSuccess
 * and a BizcardBean at OnGetInfoSuccess, and each is passed to the view unchanged.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.BizcardBean;
import com.ixvetor.libs.httprequest.entities.TemplateBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizcardInfoView;
import com.ixvetor.libs.httprequest.models.GetBizcardInfoModel;

import java.util.List;

public class GetBizcardInfoPresenter extends BasePresenter<IGetBizcardInfoView,GetBizcardInfoModel,String> implements GetBizcardInfoModel.IGetLisenter{

    public GetBizcardInfoPresenter(Object objectView) {
        super(objectView);
        mModel.setOnGetCustomLifeLisenter(this);

    }

    @Override
    public void OnGetTemplateSuccess(List<TemplateBean> mList) {
        mIview.OnGetTemplateSuccess(mList);
    }

    public void getTemplate() {
        mModel.getTemplate();
    }


    public void getBizcardInfo(List<String> ids) {
        mModel.getBizcardInfo(ids);
    }

    @Override
    public void OnGetInfoSuccess(BizcardBean bizcardBean) {
        mIview.OnGetInfoSuccess(bizcardBean);
    }
}
