package com.ixvetor.newsoverseas.mob.pays;

import com.ixvetor.newsoverseas.mob.IOnBack;

/**
 * A third-party payment; each SDK's class overrides the pay call it offers.
 */
public abstract class IThirdPay {

    /**
     * 支付宝支付
     */
    public void toAliPay(String orderInfo) {
    }

    /**
     * 微信支付
     */
    public void toWxPay(String orderInfo) {
    }

    /**
     * 结果回调
     */
    public void handleBack(IOnBack iOnBack) {
    }
}
