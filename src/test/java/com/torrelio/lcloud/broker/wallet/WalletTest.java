package com.torrelio.lcloud.broker.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.adapter.RvAccountBillAdapter;
import com.torrelio.lcloud.broker.entity.AccountBillRes;
import com.torrelio.lcloud.broker.mvp.view.activity.AuthenticationManagerActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.BilActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.ChangePayPwdActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.GetDynamicCodeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.IncomeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.PayAccessActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.RechargeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WalletActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import standin.Accounts;
import standin.Wallet;

public class WalletTest extends WalletBase {

    /**
     * Runs after every test. With testResult back at null, the PayTask stub's payV2 answers
     * resultStatus "4000", so a success scripted by rechargeByAlipay cannot leak into a later
     * test.
     */
    @After
    public void noAlipayAnswer() {
        PayTask.testResult = null;
    }

    /** The balance is shown; with no payment password yet the user is sent to set one. */
    @Test
    public void walletShowsBalanceAndAsksForPayPassword() {
        Accounts.User user = verifiedUser();
        // The credit is made on the server before the wallet opens, so the screen must load it
        // rather than show a local value.
        server.area(Wallet.class).credit(user.userId, new BigDecimal("88.5"));
        WalletActivity wallet = openWallet();
        // The balance text is awaited, not asserted at once, because it is filled in only after
        // the wallet's request is answered.
        waitUntil("balance", () -> text(wallet, R.id.tv_balance).equals("88.5"));
        assertEquals("检测到未设置支付密码，请设置...", lastToast());
        // Without a payment password the wallet starts the password screen and finishes itself,
        // which the next line checks.
        assertEquals(ChangePayPwdActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wallet.isFinishing());
    }

    /** The wallet needs a login (the Mine tab asks for one), then a passed verification: the dialog leads to verifying. */
    @Test
    public void walletNeedsLoginAndVerification() {
        MainActivity main = startApp();
        click(main, R.id.rb_mine);
        // While logged out, the Mine tab starts the login screen instead of showing the tab.
        // Reading that intent also removes it from the queue.
        assertEquals(GetDynamicCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        loginAs("13800000001");
        click(main, R.id.rb_mine);
        // The user is logged in but not verified, so the wallet entry shows a dialog instead of
        // opening the wallet.
        click(main, R.id.ll_money);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("认证完成后，可进入钱包。", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent verify = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthenticationManagerActivity.class.getName(), verify.getComponent().getClassName());
        // The verification screen is started with extra "01" set to "1".
        assertEquals("1", verify.getStringExtra("01"));
        // The queue is empty after the one verification intent, which proves the wallet itself was
        // never started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The payment password is set with the SMS code sent for it; the wallet then stays open. */
    @Test
    public void setPayPasswordWithSmsCode() {
        Accounts.User user = verifiedUser();
        MainActivity main = mineTab();
        WalletActivity wallet = wallet(main);
        // A user with no payment password is sent on to the password screen, and the wallet
        // closes.
        waitUntil("redirect", wallet::isFinishing);
        ChangePayPwdActivity change = next(wallet, ChangePayPwdActivity.class);
        assertEquals(user.mobile, text(change, R.id.tv_num));
        click(change, R.id.btn_next);
        // Pressing next with nothing typed is stopped by the missing new password before the code
        // is checked.
        assertEquals("请输入新的密码", lastToast());
        click(change, R.id.tv_getVerNum);
        waitUntil("code sent", () -> "验证码已发送".equals(lastToast()));
        // Reads the code the server recorded for this mobile and the kind "7", the same code the
        // app's request caused to be sent.
        String code = server.area(Accounts.class).smsCode(user.mobile, "7");
        type(change, R.id.et_newPass, "123456");
        // Picks a code that surely differs from the real one. If the real code is 000000, the
        // wrong one is 111111; otherwise it is 000000.
        type(change, R.id.et_verNum, code.equals("000000") ? "111111" : "000000");
        click(change, R.id.btn_next);
        waitUntil("refused", () -> "验证码错误".equals(lastToast()));
        type(change, R.id.et_verNum, code);
        click(change, R.id.btn_next);
        waitUntil("set", () -> "支付密码设置成功".equals(lastToast()));
        assertTrue(change.isFinishing());

        // Reopening shows the balance and starts nothing, because a password is now set.
        WalletActivity again = wallet(main);
        waitUntil("balance", () -> text(again, R.id.tv_balance).equals("0.0"));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** The fund bill, ten lines a page, newest first; pulling up at the end loads the next page. */
    @Test
    public void fundBillIsPaged() {
        Accounts.User user = verifiedUser();
        Wallet wallet = server.area(Wallet.class);
        // Twelve credits of 1 to 12, then one debit of 5, make 13 bill lines.
        for (int i = 1; i <= 12; i++) {
            wallet.credit(user.userId, new BigDecimal(i), "充值");
        }
        wallet.debit(user.userId, new BigDecimal("5"), "支付订单");
        WalletActivity home = openWallet();
        click(home, R.id.tv_title_wallet);
        BilActivity bill = next(home, BilActivity.class);
        RecyclerView list = bill.findViewById(R.id.rv_recycleView);
        // The first page holds 10 of the 13 lines.
        waitUntil("first page", () -> list.getAdapter().getItemCount() == 10);
        List<AccountBillRes.ListBean> lines = ((RvAccountBillAdapter) list.getAdapter()).getBills();
        // Newest first, so the debit, which was added last, heads the list, and its seqFlag is
        // "1".
        assertEquals("支付订单", lines.get(0).getSubject());
        assertEquals("1", lines.get(0).getSeqFlag());

        // Scrolls to the tenth row, the last one loaded, and waits until the list can scroll no
        // further down. Only then does the pull-up count as a load-more.
        list.scrollToPosition(9);
        waitUntil("scrolled", () -> !list.canScrollVertically(1));
        swipeUp(bill.findViewById(R.id.refresh_layout));
        waitUntil("second page", () -> list.getAdapter().getItemCount() == 13);
        // The 13 lines in newest-first order are: the debit, then the credits 12 down to 1. Index
        // 12 is therefore the credit of 1. The test reads it from the list it fetched before
        // paging, so it expects getBills to return the list the adapter keeps adding to.
        assertEquals("1", lines.get(12).getAmount());
    }

    /** Recharge 100 by Alipay; the channel settles it paid, the result screen shows, the wallet has it. */
    @Test
    public void rechargeByAlipay() {
        Accounts.User user = verifiedUser();
        // A payment password is set, so the wallet stays open instead of redirecting.
        setPayPassword(user, "123456");
        WalletActivity wallet = openWallet();
        click(wallet, R.id.tv_recharge);
        RechargeActivity recharge = next(wallet, RechargeActivity.class);
        click(recharge, R.id.tv_100);
        click(recharge, R.id.btn_recharge);
        RechargePayActivity pay = next(recharge, RechargePayActivity.class);
        assertEquals("100", text(pay, R.id.tv_balance));
        // The bank-card choice is hidden when the payment is a recharge.
        assertEquals("a recharge has no bank-card row", View.GONE, pay.findViewById(R.id.llXsIsSelect).getVisibility());
        click(pay, R.id.llZfbPay);
        // Scripts Alipay's answer with resultStatus 9000, which Alipay uses for success. The stub
        // returns a copy of this map from payV2.
        PayTask.testResult = Collections.singletonMap("resultStatus", "9000");
        Wallet w = server.area(Wallet.class);
        // The server's channel is told to report SUCCESS when the app asks for the payment result.
        w.channelWillReport("SUCCESS");
        click(pay, R.id.btn_pay);
        // Uses peek so that the intent stays queued for next() on the following line.
        waitUntil("paid", () -> shadowOf(pay).peekNextStartedActivity() != null);
        PayAccessActivity done = next(pay, PayAccessActivity.class);
        // Uses compareTo rather than equals, because BigDecimal equals also compares scale, so 100
        // and 100.00 would differ.
        assertEquals(0, new BigDecimal("100").compareTo(w.balance(user.userId)));

        click(done, R.id.btn_finish);
        WalletActivity back = next(done, WalletActivity.class);
        // After the result screen's finish button, the wallet shows the balance as "100.0".
        waitUntil("new balance", () -> text(back, R.id.tv_balance).equals("100.0"));
    }

    /** Recharge rules: an amount and a payment method are needed; WeChat is not installed here, so nothing is paid. */
    @Test
    public void rechargeNeedsAmountAndMethod() {
        Accounts.User user = verifiedUser();
        // Launched directly. The amount and method rules are checked on the recharge screens
        // alone.
        RechargeActivity recharge = launch(RechargeActivity.class);
        click(recharge, R.id.btn_recharge);
        assertEquals("请输入充值金额", lastToast());
        // A custom amount goes in the "other" field. Here 30 is carried over to the pay screen.
        click(recharge, R.id.tv_other);
        type(recharge, R.id.et_other, "30");
        click(recharge, R.id.btn_recharge);
        RechargePayActivity pay = next(recharge, RechargePayActivity.class);
        assertEquals("30", text(pay, R.id.tv_balance));
        click(pay, R.id.btn_pay);
        assertEquals("请选择支付方式", lastToast());
        // No WeChat package is installed in this test, so choosing WeChat ends at the
        // not-installed toast.
        click(pay, R.id.llWxPay);
        click(pay, R.id.btn_pay);
        waitUntil("no WeChat", () -> "未安装微信或微信版本过低".equals(lastToast()));
        Wallet w = server.area(Wallet.class);
        // The recharge order was still created on the server, but it stays PROCESSING because
        // nothing paid it.
        assertEquals("PROCESSING", w.paymentStatus(w.openRecharge(user.userId)));
        // signum is 0 for a zero balance, whatever its scale.
        assertEquals(0, w.balance(user.userId).signum());
    }

    /** Withdrawing is not open yet; the registered withdraw screen, started as Android would, is empty. */
    @Test
    public void withdrawIsNotOpen() {
        verifiedUser();
        WalletActivity wallet = openWallet();
        click(wallet, R.id.ll_income);
        // showedToast looks at every toast shown, not only the last one.
        assertTrue(ShadowToast.showedToast("暂未开放..."));
        // The withdraw screen can still be started directly, and it shows only its title.
        assertEquals("提现", text(launch(IncomeActivity.class), R.id.tv_title));
    }

    /**
     * Sends a down at y 400 and, 100 ms later, an up at y 50 on the same x. This is a 350-pixel
     * upward drag with no move events in between.
     */
    static void swipeUp(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 50, 0));
    }
}
