package com.torrelio.lcloud.broker.alipay;

import java.util.Map;

/** Result of an Alipay payment, read from the map the SDK returns. */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null instead of failing.
        if (rawResult == null) {
            return;
        }
        // A key missing from the map gives null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
