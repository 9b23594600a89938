// Stand-in for the Alipay SDK's PayTask: no payment service here, so payV2 answers "not paid" unless a test sets the answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Only a test's own call sets this; when set, payV2 returns a copy of it. */
    public static volatile Map<String, String> testResult;

    public PayTask(Activity activity) {
    }

    /** A result map with resultStatus, result and memo; resultStatus "4000" means the payment failed. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Ignores orderInfo; the real SDK pays with it.
        Map<String, String> set = testResult;
        if (set != null) {
            return new HashMap<>(set);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
