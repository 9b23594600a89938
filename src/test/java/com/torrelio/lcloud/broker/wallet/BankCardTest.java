/*
 * Binds and unbinds bank cards through the app's wallet screens and checks the Wallet server
 * area's card records. Binding runs from the card number to the SMS code screen, the result screen
 * and back to the list; unbinding runs from a card row to its dialog and then the payment password
 * keypad. The helpers card, askToUnbind, enterPassword and findKey cover the list layout, dialog
 * taps and keypad input the tests share, and WalletBase supplies the verified user, the payment
 * password and the way into the wallet.
 */
package com.torrelio.lcloud.broker.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.ChangePayPwdActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WalletActivity;
import com.torrelio.lcloud.broker.mvp2.activity.addbankresult.AddBankCardResultActivity;
import com.torrelio.lcloud.broker.mvp2.activity.bankcard.BankCardActivity;
import com.torrelio.lcloud.broker.mvp2.activity.inputpaypwd.InputPayPwdActivity;
import com.torrelio.lcloud.broker.mvp2.activity.inputvercode.InputVerCodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Accounts;
import standin.Wallet;

/**
 * Uses WalletBase's set-up; CARD is the number that the tests bind.
 */
public class BankCardTest extends WalletBase {

    /**
     * Its last four digits, 3446, are what the masked list row shows.
     */
    static final String CARD = "6222020200112233446";

    /** From the wallet, a card number passing the check, the SMS code sent to the reserved mobile, the card bound and listed. */
    @Test
    public void bindCardWithSmsCode() {
        Accounts.User user = verifiedUser();
        setPayPassword(user, "123456");
        WalletActivity wallet = openWallet();
        click(wallet, R.id.ll_bankCard);
        BankCardActivity cards = next(wallet, BankCardActivity.class);
        // Differs from CARD only in the last digit; the card check refuses it with a toast and
        // starts no screen.
        type(cards, R.id.et_card_no, "6222020200112233440");
        click(cards, R.id.btn_add_card);
        assertEquals("请输入正确的银行卡号", lastToast());
        assertNull(shadowOf(cards).getNextStartedActivity());

        type(cards, R.id.et_card_no, CARD);
        click(cards, R.id.btn_add_card);
        InputVerCodeActivity code = next(cards, InputVerCodeActivity.class);
        // The countdown text ending in 秒后重试 shows the send succeeded before the code is read from
        // the server.
        waitUntil("code sent", () -> text(code, R.id.tv_getVer).endsWith("秒后重试"));
        type(code, R.id.et_input_ver2, server.area(Wallet.class).smsSentTo(user.mobile));
        click(code, R.id.btn_next);
        waitUntil("bound", () -> shadowOf(code).peekNextStartedActivity() != null);
        AddBankCardResultActivity result = next(code, AddBankCardResultActivity.class);
        assertEquals("绑定成功", text(result, R.id.tv_result));
        assertEquals(1, server.area(Wallet.class).cards(user.userId).size());

        click(result, R.id.btn_finish);
        BankCardActivity again = next(result, BankCardActivity.class);
        assertEquals("**** **** **** 3446", ((TextView) card(again, 0).findViewById(R.id.tvBankCardNum)).getText().toString());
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
        // Picks a code that surely differs from the one sent: 111111 if 000000 was sent, else
        // 000000.
        type(code, R.id.et_input_ver2, sent.equals("000000") ? "111111" : "000000");
        click(code, R.id.btn_next);
        waitUntil("answered", () -> shadowOf(code).peekNextStartedActivity() != null);
        assertEquals("绑定失败验证码错误", text(next(code, AddBankCardResultActivity.class), R.id.tv_result));
        assertTrue(server.area(Wallet.class).cards(user.userId).isEmpty());
    }

    /** A card is unbound only with the right payment password (a forgotten one is reset on its screen). */
    @Test
    public void unbindCardWithPayPassword() {
        Accounts.User user = verifiedUser();
        setPayPassword(user, "123456");
        server.area(Wallet.class).bindCard(user.userId, CARD);
        WalletActivity wallet = openWallet();
        click(wallet, R.id.ll_bankCard);
        BankCardActivity cards = next(wallet, BankCardActivity.class);

        InputPayPwdActivity wrong = askToUnbind(cards);
        // The forget link must open ChangePayPwdActivity; that intent is taken off the queue, and
        // the same screen then gets a wrong password.
        click(wrong, R.id.tvForgetPas);
        assertEquals(ChangePayPwdActivity.class.getName(), shadowOf(wrong).getNextStartedActivity().getComponent().getClassName());
        enterPassword(wrong, "654321");
        click(wrong, R.id.btnComplete);
        // A wrong password closes the password screen with a toast and leaves the card bound.
        waitUntil("refused", wrong::isFinishing);
        assertEquals("解绑失败，请重试！", lastToast());
        assertEquals(1, server.area(Wallet.class).cards(user.userId).size());

        InputPayPwdActivity right = askToUnbind(cards);
        enterPassword(right, "123456");
        click(right, R.id.btnComplete);
        waitUntil("unbound", () -> "解绑成功".equals(lastToast()));
        assertTrue(server.area(Wallet.class).cards(user.userId).isEmpty());
        RecyclerView list = next(right, BankCardActivity.class).findViewById(R.id.rv_bank_cards);
        // Waiting for the list request makes the count below reflect the list fetched after
        // unbinding, not an earlier one.
        waitForRequest("user/wallet/bankcard/list");
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Taps the first card, then, once the dialog that asks is shown, "解除绑定". */
    InputPayPwdActivity askToUnbind(BankCardActivity cards) {
        card(cards, 0).performClick();
        // Idling the main looper lets the card's dialog show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvUnBind).performClick();
        return next(cards, InputPayPwdActivity.class);
    }

    /** The card row at the position, once the list has loaded and laid it out. */
    static View card(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.rv_bank_cards);
        waitUntil("cards", () -> list.getAdapter().getItemCount() > position);
        // Without a measured and laid-out size the list has no child views; 1000 by 2000 pixels
        // gives the rows room, and getChildAt finds only rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }

    /** Types the digits on the screen's keypad; the password box reports when it is drawn full. */
    static void enterPassword(Activity a, String digits) {
        ViewGroup keys = a.findViewById(R.id.custom_key_board);
        for (char d : digits.toCharArray()) {
            findKey(keys, String.valueOf(d)).performClick();
        }
        View box = a.findViewById(R.id.password_edit_text);
        // The 600 by 100 ARGB bitmap only gives the draw a canvas to paint on.
        box.draw(new Canvas(Bitmap.createBitmap(600, 100, Bitmap.Config.ARGB_8888)));
    }

    /**
     * Searches depth first in child order and returns the first TextView whose whole text equals
     * label, descending into nested groups; it returns null when none matches.
     */
    static View findKey(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(label)) {
                return v;
            }
            if (v instanceof ViewGroup && findKey((ViewGroup) v, label) != null) {
                return findKey((ViewGroup) v, label);
            }
        }
        return null;
    }
}
