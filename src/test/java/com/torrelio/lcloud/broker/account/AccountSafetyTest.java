package com.torrelio.lcloud.broker.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.AccountSafeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.ChangeMobileActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.ChangeMobileShowActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.ChangeMobileVerActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.ChangePasswordActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.FeedBackActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SettingActivity;

import org.junit.Test;

import standin.Accounts;

/** Change the login password, change the bound mobile, send feedback. */
public class AccountSafetyTest extends AccountTestBase {

    private static ChangePasswordActivity openChangePassword(AccountSafeActivity safe) {
        // The click records the started intent; next launches it and fails if no screen or a
        // different one was opened.
        click(safe, R.id.tv_changePassword);
        return next(safe, ChangePasswordActivity.class);
    }

    @Test
    public void changePasswordWithSmsCode() {
        loginAs("13800000001");
        ChangePasswordActivity screen = openChangePassword(accountSafe());
        // The number comes from the profile that loginAs stored, not from typing.
        assertEquals("13800000001", text(screen, R.id.tv_num));
        click(screen, R.id.tv_getVerNum);
        // The send is answered asynchronously, so the toast is polled rather than read right after
        // the click.
        waitUntil("code sent", () -> "验证码已发送".equals(lastToast()));
        type(screen, R.id.et_newPass, "newpass1");
        type(screen, R.id.et_verNum, accounts().smsCode("13800000001", "3"));
        click(screen, R.id.btn_next);
        waitUntil("password changed", screen::isFinishing);
        assertEquals("新密码设置成功", lastToast());
        // Logs in through the API with the new password, proving the server stored it.
        assertTrue(passwordLogin("13800000001", "newpass1"));
    }

    @Test
    public void changePasswordRefusesWrongCodeAndEmptyFields() {
        loginAs("13800000001");
        ChangePasswordActivity screen = openChangePassword(launch(AccountSafeActivity.class));
        // Empty-field checks answer without a request, so the toast is read right after the click.
        click(screen, R.id.btn_next);
        assertEquals("请输入新的密码", lastToast());
        type(screen, R.id.et_newPass, "newpass1");
        click(screen, R.id.btn_next);
        assertEquals("请输入验证码", lastToast());
        type(screen, R.id.et_verNum, "000000");
        click(screen, R.id.btn_next);
        // The click took a mark, so only the answer to this wrong-code request ends the wait.
        waitForRequest("user/changepwd");
        // Refused: the screen stays open and the new password is not accepted at login.
        assertFalse(screen.isFinishing());
        assertFalse(passwordLogin("13800000001", "newpass1"));
    }

    @Test
    public void changeMobileWithCodeSentToTheOldNumber() {
        Accounts.User user = loginAs("13800000002");
        AccountSafeActivity safe = accountSafe();
        click(safe, R.id.tv_changeMobile);
        ChangeMobileShowActivity show = next(safe, ChangeMobileShowActivity.class);
        assertEquals("当前手机号：13800000002", text(show, R.id.tv_phoneNum));
        click(show, R.id.btn_next);
        ChangeMobileActivity change = next(show, ChangeMobileActivity.class);
        type(change, R.id.et_newNum, "13900000002");
        click(change, R.id.btn_next);
        // The code screen opens only after the server's answer, so await polls for it.
        ChangeMobileVerActivity ver = await(change, ChangeMobileVerActivity.class);
        assertEquals("13900000002", text(ver, R.id.tv_newNum));
        type(ver, R.id.et_verNum, accounts().smsCode("13800000002", "1"));
        click(ver, R.id.btn_next);
        ChangeMobileShowActivity shown = await(ver, ChangeMobileShowActivity.class);
        assertEquals("当前手机号：13900000002", text(shown, R.id.tv_phoneNum));
        // The new number must reach the screen, the preferences and the server's user record
        // alike.
        assertEquals("13900000002", SPUtils.getInstance().getString("mobile"));
        assertEquals("13900000002", user.mobile);
    }

    @Test
    public void changeMobileRefusals() {
        Accounts.User user = loginAs("13800000003");
        // A second account already holds this number, for the server-side refusal below.
        accounts().addUser("13900000003", "1");
        ChangeMobileActivity change = launch(ChangeMobileActivity.class);
        type(change, R.id.et_newNum, "13800000003");
        click(change, R.id.btn_next);
        // The same-number refusal is local, so no wait is needed.
        assertEquals("不可与原手机号一致", lastToast());
        type(change, R.id.et_newNum, "13900000003");
        click(change, R.id.btn_next);
        waitUntil("registered number refused", () -> "该账号已注册，不可使用".equals(lastToast()));

        type(change, R.id.et_newNum, "13900000004");
        click(change, R.id.btn_next);
        ChangeMobileVerActivity ver = await(change, ChangeMobileVerActivity.class);
        type(ver, R.id.et_verNum, "000000");
        click(ver, R.id.btn_next);
        waitUntil("wrong code refused", () -> "验证码错误".equals(lastToast()));
        // After both refusals the old number is kept on the server and in the preferences.
        assertEquals("13800000003", user.mobile);
        assertEquals("13800000003", SPUtils.getInstance().getString("mobile"));
    }

    @Test
    public void sendFeedback() {
        Accounts.User user = loginAs("13800000004");
        SettingActivity settings = settings();
        click(settings, R.id.tv_help);
        FeedBackActivity screen = next(settings, FeedBackActivity.class);
        click(screen, R.id.btn_commit);
        assertEquals("请输入您的问题", lastToast());
        EditText box = screen.findViewById(R.id.et_question);
        box.setText(new String(new char[200]).replace('\0', '慢'));
        // The cursor goes to the end so the appended character falls past the limit; the length
        // staying 200 shows the field caps input at 200.
        box.setSelection(200);
        box.append("!");
        assertEquals(200, box.length());
        assertEquals("200/200", text(screen, R.id.tv_maxSize));
        // Surrounding spaces are typed on purpose; the stored question below is expected trimmed.
        type(screen, R.id.et_question, "  运费结算太慢  ");
        click(screen, R.id.btn_commit);
        waitUntil("feedback sent", screen::isFinishing);
        assertEquals("反馈成功", lastToast());
        // The first question the server holds is taken as this test's submission.
        Accounts.Question q = accounts().questions().get(0);
        assertEquals("运费结算太慢", q.question);
        assertEquals(user.userId, q.userId);
        assertEquals("13800000004", q.mobile);
    }
}
