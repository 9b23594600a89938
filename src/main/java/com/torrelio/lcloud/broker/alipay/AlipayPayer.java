/*
 * Runs an Alipay payment for one order string and reports the outcome through AlipayCallback.
 * pay() calls PayTask.payV2 on a new worker thread, puts the returned result map in a Message and
 * posts it to resultHandler. The handler reads the resultStatus string, maps it to a local code
 * and then calls one callback method. Because resultHandler is created while the object is
 * constructed, the callbacks run on the constructing thread's Looper, so the payer must be built
 * on a thread that has one.
 */
package com.torrelio.lcloud.broker.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付
 */

public class AlipayPayer {

    // 支付结果消息
    private static final int CODE_DEFAULT = 1;
    // 支付结果为空
    public static final int ERROR_NO_RESULT = 1;
    // 支付失败
    public static final int ERROR_PAY_FAILED = 2;
    // 网络连接异常
    public static final int ERROR_NETWORK = 3;

    /**
     * Called on resultHandler's thread, once per completed pay() call; onError receives one of the
     * ERROR_ constants above.
     */
    public interface AlipayCallback {
        void onSuccess();

        void onError(int code);

        // 支付处理中
        void onProcessing();

        void onCancel();
    }

    /**
     * Set only in the constructor; when it is null, resultHandler drops every result.
     */
    private AlipayCallback callback;
    private PayTask payTask;
    private String orderInfo;

    public AlipayPayer(Context context, String orderInfo, AlipayCallback callback) {
        this.orderInfo = orderInfo;
        this.callback = callback;
        // PayTask takes an Activity, so a context that is not an Activity throws
        // ClassCastException here.
        payTask = new PayTask((Activity) context);
    }

    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (callback == null) {
                return;
            }

            if (msg == null) {
                callback.onError(ERROR_NO_RESULT);
                return;
            }
            switch (msg.what) {
                case CODE_DEFAULT: {
                    // msg.obj is the Map returned by payV2 in pay(), carried through the Message
                    // unchanged.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    // This status string drives the mapping below and must not be null, because a
                    // switch on a null String throws NullPointerException.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.i("msp", resultInfo + "");
                    // 状态码
                    int code = -1;
                    // Status strings are mapped to local codes first; 6004 is reported as
                    // processing, while 5000 and unknown statuses are reported as ERROR_PAY_FAILED.
                    switch (resultStatus) {
                        // 支付成功
                        case "9000":
                            code = 0;
                            break;
                        // 支付失败
                        case "4000":
                            code = 2;
                            break;
                        case "6004":
                            code = 6;
                            break;
                        case "5000":
                            // 5000 maps to 3, which the second switch has no case for, so it lands
                            // in that switch's default.
                            code = 3;
                            break;
                        case "6001":
                            // 用户中途取消支付操作
                            code = 4;
                            break;
                        case "6002":
                            // 网络连接出错
                            code = 5;
                            break;
                        case "8000":
                            // 正在处理中
                            code = 1;
                            break;
                        default:
                    }
                    // Local code 2 and unlisted codes report ERROR_PAY_FAILED, 5 reports
                    // ERROR_NETWORK and 6 reports processing.
                    switch (code) {
                        // Example: status 6001 sets code 4 and calls onCancel, and status 8000
                        // sets code 1 and calls onProcessing.
                        case 0:
                            callback.onSuccess();
                            break;
                        case 1:
                            callback.onProcessing();
                            break;
                        case 2:
                            callback.onError(ERROR_PAY_FAILED);
                            break;
                        case 4:
                            callback.onCancel();
                            break;
                        case 5:
                            callback.onError(ERROR_NETWORK);
                            break;
                        case 6:
                            callback.onProcessing();
                            break;
                        default:
                            callback.onError(ERROR_PAY_FAILED);

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 调用支付宝进行支付
     */
    public void pay() {
        // payV2 returns only when the payment flow ends, so it runs on its own thread and hands
        // the map back through resultHandler instead of calling callback from the worker.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 调用支付接口，获取支付结果
                Map<String, String> result = payTask.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                // what must equal CODE_DEFAULT, or handleMessage ignores the message.
                msg.what = CODE_DEFAULT;
                msg.obj = result;
                resultHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        // Each call starts its own thread and posts its own result, so every call that completes
        // reaches the callback separately.
        payThread.start();
    }
}
