package com.torrelio.lcloud.broker.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torrelio.lcloud.broker.BrokerTest;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp2.activity.addbankresult.AddBankCardResultActivity;
import com.torrelio.lcloud.broker.mvp2.activity.bankcard.BankCardActivity;
import com.torrelio.lcloud.broker.mvp2.activity.inputvercode.InputVerCodeActivity;

import org.junit.Test;

import standin.Accounts;
import standin.Wallet;

public class BankCardTest extends BrokerTest {

    static final String CARD = "6222020200112233446";

    /** Job 28: a card number passing the check, the SMS code sent to the reserved mobile, the card bound and listed. */
    @Test
    public void bindCardWithSmsCode() {
        Accounts.User user = loginAs("13800000001");
        BankCardActivity cards = launch(BankCardActivity.class);
        type(cards, R.id.et_card_no, "6222020200112233440");
        click(cards, R.id.btn_add_card);
        assertEquals("请输入正确的银行卡号", lastToast());
        assertNull(shadowOf(cards).getNextStartedActivity());

        type(cards, R.id.et_card_no, CARD);
        click(cards, R.id.btn_add_card);
        InputVerCodeActivity code = next(cards, InputVerCodeActivity.class);
        waitUntil("code sent", () -> text(code, R.id.tv_getVer).endsWith("秒后重试"));
        type(code, R.id.et_input_ver2, server.area(Wallet.class).smsSentTo(user.mobile));
        click(code, R.id.btn_next);
        waitUntil("bound", () -> shadowOf(code).peekNextStartedActivity() != null);
        AddBankCardResultActivity result = next(code, AddBankCardResultActivity.class);
        assertEquals("绑定成功", text(result, R.id.tv_result));
        assertEquals(1, server.area(Wallet.class).cards(user.userId).size());

        click(result, R.id.btn_finish);
        BankCardActivity again = next(result, BankCardActivity.class);
        RecyclerView list = again.findViewById(R.id.rv_bank_cards);
        waitUntil("card listed", () -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("**** **** **** 3446", ((TextView) list.getChildAt(0).findViewById(R.id.tvBankCardNum)).getText().toString());
    }

    /** A wrong SMS code binds nothing: the result screen says why. */
    @Test
    public void wrongSmsCodeIsRefused() {
        Accounts.User user = loginAs("13800000001");
        BankCardActivity cards = launch(BankCardActivity.class);
        type(cards, R.id.et_card_no, CARD);
        click(cards, R.id.btn_add_card);
        InputVerCodeActivity code = next(cards, InputVerCodeActivity.class);
        waitUntil("code sent", () -> text(code, R.id.tv_getVer).endsWith("秒后重试"));
        String sent = server.area(Wallet.class).smsSentTo(user.mobile);
        type(code, R.id.et_input_ver2, sent.equals("000000") ? "111111" : "000000");
        click(code, R.id.btn_next);
        waitUntil("answered", () -> shadowOf(code).peekNextStartedActivity() != null);
        assertEquals("绑定失败验证码错误", text(next(code, AddBankCardResultActivity.class), R.id.tv_result));
        assertTrue(server.area(Wallet.class).cards(user.userId).isEmpty());
    }
}
