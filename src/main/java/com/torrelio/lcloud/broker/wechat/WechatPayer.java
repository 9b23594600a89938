/*
 * Starts WeChat Pay through the WeChat Open SDK and turns the response code into callback calls.
 * init builds one shared instance that registers the app id. pay checks the installed app, reads
 * the payment fields from a JSON string and sends a PayReq. The result arrives later through
 * handleResult, which must receive the response's errCode; it notifies the latest callback and
 * then clears it.
 */
package com.torrelio.lcloud.broker.wechat;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatPayer {

    public interface WechatCallback {

        void onSuccess();

        void onError(int code);

        void onCancel();
    }

    // 未安装微信或版本不支持支付
    public static final int ERROR_NOT_INSTALLED = 1;
    // 支付参数错误
    public static final int ERROR_PARAMS = 2;
    // 支付失败
    public static final int ERROR_FAILED = 3;

    /**
     * Created only by the first init call; getInstance returns null before that, and later init
     * calls with another appId are ignored.
     */
    private static WechatPayer instance;

    private IWXAPI wxApi;
    private WechatCallback callback;
    private String payInfo;

    public static void init(Context context, String appId) {
        if (instance == null) {
            instance = new WechatPayer(context, appId);
        }
    }

    public static WechatPayer getInstance() {
        return instance;
    }

    public IWXAPI getApi() {
        return wxApi;
    }

    public WechatPayer(Context context, String appId) {
        wxApi = WXAPIFactory.createWXAPI(context, null);
        wxApi.registerApp(appId);
    }

    /**
     * The callback is stored before any check, so a later pay replaces the callback of a pending
     * payment.
     */
    public void pay(String payInfo, WechatCallback callback) {
        this.payInfo = payInfo;
        this.callback = callback;
        if (!isWxAvailable()) {
            if (this.callback != null) {
                this.callback.onError(ERROR_NOT_INSTALLED);
            }
            return;
        }

        JSONObject payObject = null;
        try {
            payObject = new JSONObject(this.payInfo);
        } catch (JSONException e) {
            e.printStackTrace();
            if (this.callback != null) {
                this.callback.onError(ERROR_PARAMS);
            }
            return;
        }

        String appId = payObject.optString("appid");
        String partnerId = payObject.optString("partnerid");
        String prepayId = payObject.optString("prepayid");
        String packageValue = payObject.optString("package");
        String nonceStr = payObject.optString("noncestr");
        String timeStamp = payObject.optString("timestamp");
        String sign = payObject.optString("sign");
        // optString returns an empty string for a missing key, so an absent or empty field reports
        // ERROR_PARAMS before anything is sent.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(partnerId)
                || TextUtils.isEmpty(prepayId) || TextUtils.isEmpty(packageValue)
                || TextUtils.isEmpty(nonceStr) || TextUtils.isEmpty(timeStamp)
                || TextUtils.isEmpty(sign)) {
            if (this.callback != null) {
                this.callback.onError(ERROR_PARAMS);
            }
            return;
        }
        PayReq payReq = new PayReq();
        payReq.appId = payObject.optString("appid");
        payReq.partnerId = payObject.optString("partnerid");
        payReq.prepayId = payObject.optString("prepayid");
        payReq.packageValue = payObject.optString("package");
        payReq.nonceStr = payObject.optString("noncestr");
        payReq.timeStamp = payObject.optString("timestamp");
        payReq.sign = payObject.optString("sign");
        wxApi.sendReq(payReq);
    }

    public void handleResult(int errCode) {
        if (this.callback == null) {
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            this.callback.onSuccess();
        } else {
            if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                this.callback.onCancel();
            } else if (errCode == BaseResp.ErrCode.ERR_COMM) {
                this.callback.onError(ERROR_FAILED);
            }
        }
        // Cleared for every errCode, so a repeated response is dropped; a code other than ERR_OK,
        // ERR_USER_CANCEL or ERR_COMM notifies nothing.
        this.callback = null;
    }

    /**
     * 判断微信是否安装且支持支付
     */
    private boolean isWxAvailable() {
        // Both checks must pass: WeChat is installed, and its supported API level reaches the
        // SDK's payment minimum.
        return wxApi.isWXAppInstalled()
                && wxApi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }
}
