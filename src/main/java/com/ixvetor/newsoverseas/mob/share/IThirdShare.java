/*
 * Base type for share providers, with three no-op hooks (one-platform share, share page, result
 * callback) that subclasses override as needed.
 */
package com.ixvetor.newsoverseas.mob.share;

import com.ixvetor.newsoverseas.mob.IOnBack;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;

public abstract class IThirdShare {

    /**
     * 分享
     */
    public void oneShare(ShareBean shareBean) {

    }

    /**
     * 显示分享页面
     */
    public void toShare(ShareBean shareBean) {
    }


    /**
     * 结果回调
     * @param IOnBack
     */
    public void handleBack(IOnBack IOnBack) {
    }
}
