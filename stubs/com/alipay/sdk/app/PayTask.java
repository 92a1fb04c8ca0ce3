// Stand-in for the Alipay payment SDK (PayTask), which no registry serves: answers as a payment that was not completed.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * No Alipay app or payment page is reached, so no payment is ever made: every order comes back
 * not completed (resultStatus 6001, as when the payer leaves the payment), never paid ("9000").
 */
public class PayTask {
    private static final String TAG = "PayTask";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Log.d(TAG, "payV2 " + orderInfo + ": not completed");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
