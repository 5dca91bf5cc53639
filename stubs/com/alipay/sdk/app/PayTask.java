// Stand-in for Alipay's payment call (com.alipay.sdk.app.PayTask). Not the real SDK: payments go
// through the Alipay app or its servers, which this build has none of, so every payV2 ends unpaid
// with resultStatus "6001" (payment not completed).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Blocks like the real call would; returns resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "no Alipay in this build; not paid");
        return result;
    }
}
