/*
 * Stand-in for Alipay's PayTask (Alipay's SDK and payment service can't be had here). Not the
 * real SDK: it opens no payment screen and pays nothing. It answers unpaid (resultStatus 6001,
 * cancelled by the user), unless a test's own call to setNextAnswer has set the next answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextAnswer;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the answer of the next payV2 call, used once.
     */
    public static synchronized void setNextAnswer(String resultStatus, String result) {
        nextAnswer = new HashMap<>();
        nextAnswer.put("resultStatus", resultStatus);
        nextAnswer.put("result", result);
    }

    /**
     * showPayLoading is ignored and no memo entry is returned, whereas Alipay's payV2 can show a
     * loading view and also returns memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Log.i("PayTask", "payV2 " + orderInfo);
        synchronized (PayTask.class) {
            Map<String, String> answer = nextAnswer;
            nextAnswer = null;
            if (answer == null) {
                answer = new HashMap<>();
                answer.put("resultStatus", "6001");
                answer.put("result", "");
            }
            return answer;
        }
    }
}
