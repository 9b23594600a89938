/*
 * Exercises the WeChat branch of a recharge end to end with the real WeChat open SDK. A fake
 * WeChat package is installed in Robolectric's package manager, with the signature, SDK level and
 * pay entry the SDK looks for. The test captures the pay request that the SDK starts, builds
 * WeChat's signed reply to it, and feeds that reply to the app's WXPayEntryActivity. It then
 * checks that the server marked the payment paid and credited the wallet. installWechat must run
 * before the pay button is pressed, or the app takes its not-installed path.
 */
package com.torrelio.lcloud.broker.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.PayAccessActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.RechargeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.broker.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.math.BigDecimal;

import standin.Accounts;
import standin.Wallet;

/** Recharge's WeChat branch: the real WeChat SDK talks to a WeChat app installed on the device as WeChat ships it. */
public class WechatRechargeTest extends WalletBase {

    /**
     * This package name is both the one installWechat registers and the package the pay request is
     * expected to target.
     */
    static final String WECHAT = "com.tencent.mm";
    /**
     * installWechat declares this class as WeChat's pay entry in the package metadata, and the pay
     * request is expected to target it.
     */
    static final String PAY_ENTRY = "com.tencent.mm.PayEntry";

    /** Recharge 50 by WeChat: the pay request goes to WeChat, WeChat answers paid, the channel settles it, the result shows. */
    @Test
    public void rechargeByWechat() throws Exception {
        Accounts.User user = verifiedUser();
        installWechat();
        RechargeActivity recharge = launch(RechargeActivity.class);
        click(recharge, R.id.tv_other);
        type(recharge, R.id.et_other, "50");
        click(recharge, R.id.btn_recharge);
        RechargePayActivity pay = next(recharge, RechargePayActivity.class);
        click(pay, R.id.llWxPay);
        Wallet w = server.area(Wallet.class);
        w.channelWillReport("SUCCESS");
        click(pay, R.id.btn_pay);
        // The pay request to WeChat is sent only after the app's recharge call to the server
        // returns, so the test waits for that call first.
        waitForRequest("user/wallet/recharge");
        Application app = RuntimeEnvironment.getApplication();
        // The request is read from the Application's shadow, which means it is expected to be
        // started from the application context rather than from the pay screen.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(WECHAT, sent.getComponent().getPackageName());
        assertEquals(PAY_ENTRY, sent.getComponent().getClassName());
        String paymentNo = w.openRecharge(user.userId);
        // The prepay id sent to WeChat is the payment number of the user's open recharge on the
        // server.
        assertEquals(paymentNo, sent.getStringExtra("_wxapi_payreq_prepayid"));
        assertNotEquals("未安装微信或微信版本过低", lastToast());

        // The reply reports success for the same prepay id. toBundle writes the fields under the
        // keys the SDK reads back.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = paymentNo;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        // The reply's content names the app id that the request carried.
        String content = "weixin://sendresp?appid=" + sent.getStringExtra("_wxapi_payreq_appid");
        // The reply carries WeChat's marks as the SDK reads them, with the checksum made by the SDK's own function.
        Intent reply = new Intent(app, WXPayEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", WECHAT)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, WECHAT));
        // The entry activity handles the reply and finishes itself.
        assertTrue(launch(WXPayEntryActivity.class, reply).isFinishing());
        // Handling the reply makes the app ask the server for the payment result, and the channel
        // answers SUCCESS as set above.
        waitForRequest("common/pay/result");
        next(pay, PayAccessActivity.class);
        assertEquals("SUCCESS", w.paymentStatus(paymentNo));
        assertEquals(0, new BigDecimal("50").compareTo(w.balance(user.userId)));
    }

    /** WeChat as the device has it: signed with WeChat's certificate (the one the SDK checks), declaring its SDK level and pay entry. */
    static void installWechat() throws Exception {
        // Reads the SDK's own certificate string by reflection, so the fake package's signature
        // matches whatever the SDK compares it against.
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = WECHAT;
        // Signature(String) takes the certificate as hex text, the form this field holds it in.
        wx.signatures = new Signature[]{new Signature((String) cert.get(null))};
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = WECHAT;
        wx.applicationInfo.metaData = new Bundle();
        wx.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT);
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", PAY_ENTRY);
        // Registers the package with Robolectric's package manager, where the SDK's checks will
        // find it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }
}
