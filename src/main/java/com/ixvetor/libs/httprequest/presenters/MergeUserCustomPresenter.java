package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IMergeUserCustomView;
import com.ixvetor.libs.httprequest.models.MergeUserCustomModel;

import java.util.List;

public class MergeUserCustomPresenter extends BasePresenter<IMergeUserCustomView, MergeUserCustomModel, String> {
    public MergeUserCustomPresenter(IMergeUserCustomView mIview) {
        super(mIview);
    }

    @Override
    public void onSuccess(String success) {
        mIview.customizationSuccess(success);
    }

    /**
     * Passes the chosen ids and keywords to the model unchanged. The success string goes to
     * customizationSuccess.
     */
    public void customization(String bizOrgIds, String jobIds, String businessTypeIds, String productIds, String keywordsStr, List<String> managementIds) {
        mModel.customization(bizOrgIds, jobIds, businessTypeIds, productIds, keywordsStr, managementIds);
    }

}
