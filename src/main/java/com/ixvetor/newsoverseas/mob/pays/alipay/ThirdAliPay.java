/*
 * Runs Alipay's blocking payV2 on a new thread and posts the result map to a main-looper handler,
 * where report picks the IOnBack call. The Context must be an Activity, since it is cast for
 * PayTask, and handleBack must have run before the result comes back, or the result is dropped.
 */
package com.ixvetor.newsoverseas.mob.pays.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.ixvetor.newsoverseas.mob.IOnBack;
import com.ixvetor.newsoverseas.mob.pays.IThirdPay;

import java.util.Map;

/**
 * 支付宝 pay: hands the signed order to Alipay's PayTask off the main thread and reports its
 * resultStatus on the main thread (9000 paid, 6001 cancelled, anything else failed with Alipay's
 * memo).
 */
public class ThirdAliPay extends IThirdPay {
    private static final String STATUS_PAID = "9000";
    private static final String STATUS_CANCELLED = "6001";

    private final Context mContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IOnBack iOnBack;

    public ThirdAliPay(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void toAliPay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocks until Alipay returns, which is why this runs off the main thread.
                final Map<String, String> result = new PayTask((Activity) mContext).payV2(orderInfo, true);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        report(result);
                    }
                });
            }
        }).start();
    }

    private void report(Map<String, String> result) {
        if (iOnBack == null) {
            return;
        }
        // A missing resultStatus matches neither constant and is reported as a failure.
        String status = result.get("resultStatus");
        if (STATUS_PAID.equals(status)) {
            iOnBack.onSuccessBack();
        } else if (STATUS_CANCELLED.equals(status)) {
            iOnBack.onCancel();
        } else {
            // Any other status reaches onFalseBack, with the memo as the exception message, null
            // if the map has none.
            iOnBack.onFalseBack(new Exception(result.get("memo")));
        }
    }

    @Override
    public void handleBack(IOnBack iOnBack) {
        this.iOnBack = iOnBack;
    }
}
