/*
 * Stand-in for the Alipay SDK's PayTask (served by no registry). There is no Alipay app or account
 * here and no payment is made: every order answers resultStatus 4000 (payment failed) with a memo
 * that says so, and the order stays unpaid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not available here; the order stays unpaid");
        result.put("result", "");
        return result;
    }
}
