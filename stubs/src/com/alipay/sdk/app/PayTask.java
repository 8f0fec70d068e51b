/*
 * Billing stand-in for the Alipay SDK's PayTask (the payment service can't be had here): it takes
 * no payment and answers unpaid, resultStatus 6001 (the payment was not completed).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The result keys resultStatus, result and memo, as the SDK answers. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
