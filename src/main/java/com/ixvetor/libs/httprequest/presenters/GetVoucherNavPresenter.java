/*
 * Loads the voucher navigation entries and passes the list of ActiveNavInfo to the view through
 * the onSuccess override. No extra listener is registered.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IGetVoucherNavView;
import com.ixvetor.libs.httprequest.models.GetVoucherNavModel;
import com.lib.greendao.entitys.ActiveNavInfo;

import java.util.List;

public class GetVoucherNavPresenter extends BasePresenter<IGetVoucherNavView, GetVoucherNavModel, List<ActiveNavInfo>> {

    public GetVoucherNavPresenter(Object view) {
        super(view);
    }

    public void getNavInfo() {
        mModel.getNavInfo();
    }


    @Override
    public void onSuccess(List<ActiveNavInfo> model) {
        // The list goes to the view without a size or null check.
        mIview.getVoucherNavSuccess(model);
    }
}
