package com.torrelio.lcloud.broker.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.torrelio.lcloud.broker.wechat.WechatPayer;

/**
 * The WeChat app returns a payment's outcome to this activity (the name WeChat calls); it hands the outcome to
 * WechatPayer and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a WechatPayer, or when WeChat does not take the intent, no callback will come,
        // so the activity closes at once.
        if (WechatPayer.getInstance() == null || !WechatPayer.getInstance().getApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    /**
     * Requests from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only payment outcomes go on to WechatPayer; any other response just closes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WechatPayer.getInstance().handleResult(resp.errCode);
        }
        finish();
    }
}
