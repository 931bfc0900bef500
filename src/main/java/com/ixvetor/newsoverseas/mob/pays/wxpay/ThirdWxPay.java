/*
 * Launches a WeChat payment from an order string returned by the app's server. init creates the
 * SDK handle. toWxPay then checks the installed client's API level, parses the JSON into a PayReq
 * and sends it, showing a toast for each outcome. init must run before toWxPay, because both the
 * support check and the send use the handle that init creates.
 */
package com.ixvetor.newsoverseas.mob.pays.wxpay;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.mob.IOnBack;
import com.ixvetor.newsoverseas.mob.pays.IThirdPay;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * 微信 pay
 */
public class ThirdWxPay extends IThirdPay {
    private Context mContext;
    /**
     * Null until init is called, and toWxPay dereferences it in its first step.
     */
    private IWXAPI api;

    public ThirdWxPay(Context mContext) {
        this.mContext = mContext;
    }

    public void init(String appID) {
        api = WXAPIFactory.createWXAPI(mContext, appID);
    }

    //检测是否能支付
    private boolean checkIsPay() {
        // Compares the client's reported API level with a fixed minimum; a lower value means the
        // installed client cannot take a payment request.
        boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
        return isPaySupported;
    }

    @Override
    public void toWxPay(String oneData) {
        if (!checkIsPay()) {
            Toast.makeText(mContext, R.string.nonsupport_wx_pay, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            if (!TextUtils.isEmpty(oneData)) {
                JSONObject json = new JSONObject(oneData);
                // A retcode key marks the payload as an error reply from the server rather than a
                // signed order, so no request is built for it.
                if (!json.has("retcode")) {
                    PayReq req = new PayReq();
                    // Each getString throws if its key is absent, which falls into the catch below
                    // and shows the exception message instead of paying.
                    req.appId = json.getString("appid");
                    req.partnerId = json.getString("partnerid");
                    req.prepayId = json.getString("prepayid");
                    req.nonceStr = json.getString("noncestr");
                    req.timeStamp = json.getString("timestamp");
                    req.packageValue = json.getString("package");
                    req.sign = json.getString("sign");
                    req.extData = "app data"; // optional
                    Toast.makeText(mContext, R.string.call_wx_pay, Toast.LENGTH_SHORT).show();
                    api.sendReq(req);
                } else {
                    mContext.getString(R.string.server_error);
                    Toast.makeText(mContext, R.string.server_error, Toast.LENGTH_SHORT).show();
                }
            } else {
                mContext.getString(R.string.server_error);
                Toast.makeText(mContext, R.string.server_error, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            new StringBuilder().append("error：").append(e.getMessage());
            Toast.makeText(mContext, "error：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ignores the given callback, so this class never reports payment results through IOnBack.
     */
    @Override
    public void handleBack(IOnBack iOnBack) {
    }


}
