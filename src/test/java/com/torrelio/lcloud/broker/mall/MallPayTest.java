package com.torrelio.lcloud.broker.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.EncryptUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.view.pwdedittext.dialog.PasswordDialog;
import com.torrelio.lcloud.broker.mvp.view.activity.PayOrderAccessActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WalletActivity;
import com.torrelio.lcloud.broker.mvp2.activity.bankcard.BankCardActivity;
import com.torrelio.lcloud.broker.mvp2.activity.inputvercodebankcardpay.InputVerBankCardActivity;
import com.torrelio.lcloud.broker.mvp2.activity.order.OrderManagerActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.Collections;

import standin.Accounts;
import standin.Mall;
import standin.Wallet;

/** Paying a mall order by balance with the payment password, Alipay, WeChat or a bank card. */
public class MallPayTest extends MallTest {

    /**
     * Set by payScreen; the balance payment test waits for this to-pay list to empty after it
     * reloads.
     */
    OrderManagerActivity orders;
    Mall.Order order;

    @After
    public void alipayUnpaidAgain() {
        // PayTask.testResult is static, so it is cleared after each test; otherwise the next test
        // would start with Alipay already giving this test's result.
        PayTask.testResult = null;
    }

    /** The user set a payment password earlier with the app: an SMS code, then the password as the app hashes it. */
    void payPasswordSetEarlier(Accounts.User user, String pwd) {
        // Both calls pass the same "7", so the code smsCode returns is the one this request sent.
        api().sendDynamicCode(user.mobile, "7").blockingFirst();
        // The server stores the hash of the plain password, so typing the plain digits on the
        // keypad must match it.
        api().changePayPassword(user.userId, server.area(Accounts.class).smsCode(user.mobile, "7"), EncryptUtils.encryptMD5ToString(pwd)).blockingFirst();
    }

    /** A verified user's order of one red cup (44.90), opened for payment from my orders' to-pay tab. */
    RechargePayActivity payScreen(Accounts.User user) {
        // Marked verified before the profile refresh, so the app reads the verified state.
        user.isAuth = "1";
        user.authType = "1";
        refreshProfile(user.userId);
        seedMall();
        // One red cup at 39.90 plus the cup's 5.00 freight makes the 44.90 to pay.
        order = order(user, orderedEarlier(user, cup, "cup-red", 1));
        orders = openOrders(1);
        await("to pay", () -> rows(root(orders), R.id.recyclerView) == 1);
        clickRow(root(orders), R.id.recyclerView, 0, R.id.btnOrderPay);
        RechargePayActivity pay = next(orders, RechargePayActivity.class);
        balanceRead(pay);
        // tv_balance shows the amount due (44.90), not the wallet's balance.
        assertEquals("44.90", text(pay, R.id.tv_balance));
        return pay;
    }

    /** The wallet's balance read, as the screen does on showing and on a tap of the balance row's text. */
    static void balanceRead(RechargePayActivity pay) {
        // The read counts as done once the balance row's text is disabled; a test that changes the
        // wallet taps tvYe and waits here again.
        await("balance", () -> !pay.findViewById(R.id.tvYe).isEnabled());
    }

    /** The password typed on the dialog's keypad; its boxes are then drawn, as the device draws them. */
    static void typePassword(String pwd) {
        View keys = dialogView().findViewById(R.id.custom_key_board);
        for (char c : pwd.toCharArray()) {
            clickText(keys, String.valueOf(c));
        }
        // The boxes are drawn after the last digit, as a device would draw them after the input.
        dialogView().findViewById(R.id.password_edit_text).draw(new Canvas(Bitmap.createBitmap(600, 100, Bitmap.Config.ARGB_8888)));
    }

    /** Paid from the wallet balance with the payment password typed on the keypad; the list then reloads. */
    @Test
    public void payOrderFromBalanceWithPassword() {
        Accounts.User user = loginAs("13800000001");
        payPasswordSetEarlier(user, "123456");
        Wallet wallet = server.area(Wallet.class);
        wallet.credit(user.userId, new BigDecimal("100"));
        RechargePayActivity pay = payScreen(user);
        click(pay, R.id.llBalance);
        click(pay, R.id.btn_pay);
        // Kept before typing, so the same box can be drawn again after the payment went through.
        View box = dialogView().findViewById(R.id.password_edit_text);
        typePassword("123456");
        PayOrderAccessActivity done = started(pay, PayOrderAccessActivity.class);
        // A second draw of the filled box; the count at the end shows it must not send a second
        // payment.
        box.draw(new Canvas(Bitmap.createBitmap(600, 100, Bitmap.Config.ARGB_8888)));
        assertEquals("21", order.orderStatus);
        assertEquals("余额支付", order.payMethod);
        // 100.00 − 44.90 = 55.10.
        assertEquals("55.10", wallet.balance(user.userId).toPlainString());
        click(done, R.id.btn_next);
        await("reloaded", () -> rows(root(orders), R.id.recyclerView) == 0);
        // Counts the requests the server answered on the order-pay path.
        assertEquals("paid once, not again on a redraw", 1, server.answered("/api/mobile/mall/order/pay"));
    }

    /** The gates of paying: a method must be chosen, a payment password set, the balance enough and the password right. */
    @Test
    public void balancePaymentGates() {
        Accounts.User user = loginAs("13800000001");
        RechargePayActivity pay = payScreen(user);
        // No payment method is chosen yet.
        click(pay, R.id.btn_pay);
        assertEquals("请选择支付方式", lastToast());
        click(pay, R.id.llBalance);
        click(pay, R.id.btn_pay);
        // No payment password is set yet; confirming the dialog leads to the wallet screen.
        confirmDialog();
        assertEquals(WalletActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        payPasswordSetEarlier(user, "123456");
        // Tapping the balance row's text reads the balance again after the server changed.
        click(pay, R.id.tvYe);
        balanceRead(pay);
        click(pay, R.id.btn_pay);
        // The balance is 0, below 44.90, so the password dialog never opens.
        assertFalse(ShadowDialog.getLatestDialog() instanceof PasswordDialog);

        server.area(Wallet.class).credit(user.userId, new BigDecimal("100"));
        click(pay, R.id.tvYe);
        balanceRead(pay);
        click(pay, R.id.btn_pay);
        // A wrong password leaves the order at 20 and the balance at 100.
        typePassword("654321");
        await("refused", () -> "支付密码错误".equals(lastToast()));
        assertEquals("20", order.orderStatus);
        assertEquals("100", server.area(Wallet.class).balance(user.userId).toPlainString());
    }

    /** Paid by Alipay: unpaid while the channel says so; paid once it reports success. WeChat needs its app. */
    @Test
    public void payOrderByAlipayOrWechat() {
        Accounts.User user = loginAs("13800000001");
        RechargePayActivity pay = payScreen(user);
        // No WeChat app is present in the test, so the payment is refused with a toast.
        click(pay, R.id.llWxPay);
        click(pay, R.id.btn_pay);
        await("no WeChat", () -> "未安装微信或微信版本过低".equals(lastToast()));

        // Clears whatever the WeChat attempt started, so the null check below sees only what
        // Alipay starts.
        shadowOf(pay).clearNextStartedActivities();
        click(pay, R.id.llZfbPay);
        click(pay, R.id.btn_pay);
        await("not paid", () -> "".equals(lastToast()));
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals("20", order.orderStatus);

        // The SDK's result and the server's channel report are both set before the second try.
        PayTask.testResult = Collections.singletonMap("resultStatus", "9000");
        server.area(Wallet.class).channelWillReport("SUCCESS");
        click(pay, R.id.btn_pay);
        started(pay, PayOrderAccessActivity.class);
        // Read afresh from the server's orders by main order number.
        assertEquals("21", order(user, order.mainOrderNo).orderStatus);
        assertEquals("支付宝支付", order.payMethod);
    }

    /**
     * Paid by bank card: a bound card picked, the bank's SMS code confirms the payment (a wrong one is refused); paid
     * only once the bank has settled it.
     */
    @Test
    public void payOrderByBankCard() {
        Accounts.User user = loginAs("13800000001");
        Wallet wallet = server.area(Wallet.class);
        // The bound card ends in 3446, the last four digits the pay screen shows.
        String applyNo = api().applyBankCardBinding(user.userId, "6222020200112233446", user.mobile).blockingFirst().getData().getApplyNo();
        // Binding is confirmed with the SMS code the wallet sent to the user's mobile.
        api().confirmBankCardBinding(user.userId, applyNo, wallet.smsSentTo(user.mobile)).blockingFirst();
        RechargePayActivity pay = payScreen(user);
        click(pay, R.id.llXsPay);
        BankCardActivity cards = next(pay, BankCardActivity.class);
        await("cards", () -> rows(root(cards), R.id.rv_bank_cards) == 1);
        // Id 0 clicks the whole row, which picks the card.
        clickRow(root(cards), R.id.rv_bank_cards, 0, 0);
        returnResult(pay, cards);
        assertEquals("银行卡储蓄卡(3446)", text(pay, R.id.tvCardInfo));

        click(pay, R.id.btn_pay);
        InputVerBankCardActivity code = next(pay, InputVerBankCardActivity.class);
        // The countdown on the button shows the bank's code was sent.
        await("code sent", () -> text(code, R.id.tv_getVer).endsWith("秒后重试"));
        String sent = mall().quickPayCode(order.paymentNo);
        // Any code but the one sent: 000000 is swapped for 111111, so the wrong code never equals
        // the right one.
        type(code, R.id.et_input_ver2, sent.equals("000000") ? "111111" : "000000");
        click(code, R.id.btn_next);
        await("refused", () -> "验证码错误".equals(lastToast()));
        type(code, R.id.et_input_ver2, sent);
        click(code, R.id.btn_next);
        // The right code, but the bank has not settled: the result query runs, no success page
        // starts, the code is used up and the order stays at 20.
        waitForRequest("common/pay/result");
        assertNull("not settled: no success page", shadowOf(code).getNextStartedActivity());
        assertNull(mall().quickPayCode(order.paymentNo));
        assertEquals("20", order(user, order.mainOrderNo).orderStatus);

        click(pay, R.id.btn_pay);
        InputVerBankCardActivity again = next(pay, InputVerBankCardActivity.class);
        await("code sent again", () -> text(again, R.id.tv_getVer).endsWith("秒后重试"));
        // Settled before the new code is entered, so this time the result query finds success.
        server.area(Wallet.class).settle(order.paymentNo, "SUCCESS");
        type(again, R.id.et_input_ver2, mall().quickPayCode(order.paymentNo));
        click(again, R.id.btn_next);
        started(again, PayOrderAccessActivity.class);
        assertEquals("21", order(user, order.mainOrderNo).orderStatus);
    }
}
