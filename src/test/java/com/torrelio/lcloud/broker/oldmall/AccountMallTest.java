/*
 * Drives one journey through the old mall's account tab: the buyer sets a payment password with an
 * SMS code, pays an open order from the wallet balance, then finds the trade listed. The steps
 * depend on their order. The password set first is the one the pay screen checks. The wallet is
 * credited only after two refused attempts. The trading list read last shows the order just paid.
 * The host activity stays open throughout, so later clicks on it still reach its account tab.
 */
package com.torrelio.lcloud.broker.oldmall;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.activity.OrderDetailNoTakeActivity;
import com.torrelio.lcloud.broker.mall.activity.OrderDetailsNoPayActivity;
import com.torrelio.lcloud.broker.mall.activity.PayMallActivity;
import com.torrelio.lcloud.broker.mall.activity.PwdManagerActivity;
import com.torrelio.lcloud.broker.mall.activity.StartMallActivity;
import com.torrelio.lcloud.broker.mall.activity.TradingDetailsActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.ChangePayPwdActivity;

import org.junit.Test;

import java.math.BigDecimal;

import standin.Accounts;
import standin.Wallet;

/** The account's payment password set, an order paid with it, the trade listed. */
public class AccountMallTest extends OldMallTest {

    @Test
    public void paymentPasswordIsSetThenAnOrderPaidFromTheBalanceIsListedInTheTrades() {
        Accounts.User buyer = loginAs("13800000001");
        // Two units of the seeded cement at 350.00 each, so the 700.00 total is what the pay
        // screen, the wallet and the trading total are later checked against.
        String orderNo = order(buyer, seedCement(), 2, "700.00");
        StartMallActivity host = launch(StartMallActivity.class);
        click(host, R.id.mall_tab_account);
        click(host, R.id.mall_rl_pwd_set);
        PwdManagerActivity pwd = next(host, PwdManagerActivity.class);
        click(pwd, R.id.mall_rl_pay_pwd);
        ChangePayPwdActivity change = next(pwd, ChangePayPwdActivity.class);
        click(change, R.id.tv_getVerNum);
        waitUntil("code sent", () -> "验证码已发送".equals(lastToast()));
        type(change, R.id.et_newPass, "123456");
        // The verification code comes from the server's accounts area for the buyer's mobile,
        // after the code request above has been answered.
        type(change, R.id.et_verNum, server.area(Accounts.class).smsCode(buyer.mobile, "7"));
        click(change, R.id.btn_next);
        waitUntil("password set", () -> "支付密码设置成功".equals(lastToast()));

        OrderDetailsNoPayActivity unpaid = launch(OrderDetailsNoPayActivity.class, orderIntent(orderNo));
        waitUntil("order shown", () -> text(unpaid, R.id.mall_tv_order_num).equals(orderNo));
        click(unpaid, R.id.mall_tv_to_pay);
        PayMallActivity pay = next(unpaid, PayMallActivity.class);
        // A wrong password is tried first and must be refused before any balance check is reached.
        type(pay, R.id.et_pay_pwd, "654321");
        click(pay, R.id.btn_pay);
        waitUntil("wrong password", () -> "支付密码错误".equals(lastToast()));
        type(pay, R.id.et_pay_pwd, "123456");
        click(pay, R.id.btn_pay);
        // The right password passes the password check, but the wallet still holds nothing, so the
        // payment is refused for balance.
        waitUntil("balance short", () -> "余额不足".equals(lastToast()));
        // Crediting 1000 lets the same screen retry without typing the password again; 1000 - 700
        // leaves the 300 asserted below, which also shows the wallet started at 0.
        server.area(Wallet.class).credit(buyer.userId, new BigDecimal("1000"));
        click(pay, R.id.btn_pay);
        waitUntil("paid", pay::isFinishing);
        assertEquals("支付成功", lastToast());
        assertEquals(0, new BigDecimal("300").compareTo(server.area(Wallet.class).balance(buyer.userId)));
        OrderDetailNoTakeActivity paid = next(pay, OrderDetailNoTakeActivity.class);
        // The pick-up screen must show the same lading code the server issued for this order.
        waitUntil("lading code", () -> text(paid, R.id.tv_load_code).equals(mall.order(orderNo).ladingCode));
        assertEquals("余额支付", text(paid, R.id.mall_tv_pay_way));

        // The host is still on its account tab, so its trading-details row can be clicked straight
        // away.
        click(host, R.id.mall_rl_trading_details);
        TradingDetailsActivity trades = next(host, TradingDetailsActivity.class);
        waitUntil("trades", () -> text(trades, R.id.mall_tv_consume_total).equals("合计：¥700.00"));
        RecyclerView rv = trades.findViewById(R.id.mall_rv_trading);
        // Without a layout pass the RecyclerView has no child rows to read.
        layout(rv);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("海螺水泥", ((TextView) rv.getChildAt(0).findViewById(R.id.mall_tv_goods_name)).getText().toString());
    }
}
