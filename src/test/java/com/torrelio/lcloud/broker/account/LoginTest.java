/*
 * Exercises the login flows end to end: each test seeds users through accounts(), starts the app
 * or launches a screen, types into fields and clicks by view id, then waits for the next activity,
 * intent, toast or server request. loginScreen and codeScreen chain the common first steps: the
 * Mine tab of a logged-out app opens GetDynamicCodeActivity, and a known number leads on to
 * LoginDynamicCodeActivity. SMS codes are read back with accounts().smsCode using the code type
 * the screen asked for, "2" for a login and "1" for a registration. Whether a login ends on the
 * main screen or on PerfectAccountInfo depends on whether the user already has a password.
 */
package com.torrelio.lcloud.broker.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.GetDynamicCodeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.LoginAccountActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.LoginDynamicCodeActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectRoleActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.WebViewActivity;
import com.torrelio.lcloud.broker.mvp2.activity.perfectaccountinfo.PerfectAccountInfo;

import org.junit.Test;

import java.time.Duration;

import standin.Accounts;

/** Log in with an SMS code or a password, register, complete the account, read the agreement. */
public class LoginTest extends AccountTestBase {

    /** The app started logged out, the Mine tab tapped: the login screen it opens instead. */
    private static GetDynamicCodeActivity loginScreen(MainActivity main) {
        // With no stored login the Mine tab opens the code login instead of the profile, and await
        // hands that started screen back typed as GetDynamicCodeActivity.
        click(main, R.id.rb_mine);
        return await(main, GetDynamicCodeActivity.class);
    }

    /** Types the number on the first login screen and goes on to the code screen (the code sent with type "2"). */
    private static LoginDynamicCodeActivity codeScreen(GetDynamicCodeActivity start, String mobile) {
        // Only a number that already has a user reaches the code screen this way; an unknown
        // number goes to SelectRoleActivity, as registerWithARoleThenCompleteTheAccount shows.
        type(start, R.id.et_input_phone, mobile);
        click(start, R.id.btn_next);
        return await(start, LoginDynamicCodeActivity.class);
    }

    @Test
    public void logInWithSmsCode() throws Exception {
        // A password is set so the account counts as complete and the login ends on the main
        // screen; the second test sets none and ends on PerfectAccountInfo instead.
        Accounts.User user = accounts().addUser("13800000031", "1");
        setPassword(user.userId, "pass31");
        MainActivity app = start();
        LoginDynamicCodeActivity screen = codeScreen(loginScreen(app), "13800000031");
        // The number is shown masked, keeping the first three and last four digits (138 and 0031)
        // with four asterisks between.
        assertEquals("验证码已发送至 138****0031", text(screen, R.id.tv_mobile));
        type(screen, R.id.et_input_ver2, accounts().smsCode("13800000031", "2"));
        click(screen, R.id.btn_next);
        // The login ends by starting MainActivity with a "login" extra rather than by changing
        // screens in place, so the started intent is what gets checked.
        Intent main = awaitIntent(screen);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.hasExtra("login"));
        runServices(user.userId);
        // The main screen is singleTask: Android hands the login's intent to the one already open, whose login branch asks for the coupon pop-up.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(main.getComponent(), 0).launchMode);
        // The started intent is only recorded, so it is delivered by hand to the already running
        // main screen through onNewIntent.
        new android.app.Instrumentation().callActivityOnNewIntent(app, main);
        // The coupon alert request is the proof that the login branch of onNewIntent ran.
        waitForRequest("user/coupon/alert");
        click(app, R.id.rb_mine);
        // The Mine tab now shows the profile instead of the login screen, with the mobile taken
        // from the stored login.
        assertEquals("13800000031", text(app, R.id.tv_mobile));
    }

    /** Also: a user with no password yet is sent on to complete the account. */
    @Test
    public void smsLoginRefusesABadNumberAndAWrongCodeThenResends() {
        accounts().addUser("13800000032", "1");
        GetDynamicCodeActivity start = launch(GetDynamicCodeActivity.class);
        // An 11-digit number starting with 12 fails the format check at once, without a request,
        // and the screen stays open so it can be reused below.
        type(start, R.id.et_input_phone, "12345678901");
        click(start, R.id.btn_next);
        assertEquals("手机号不符合规范", lastToast());
        LoginDynamicCodeActivity screen = codeScreen(start, "13800000032");
        type(screen, R.id.et_input_ver2, "000000");
        click(screen, R.id.btn_next);
        // A wrong code is only refused after the server answers, so the toast is polled for rather
        // than checked at once.
        waitUntil("refused", () -> "验证码错误".equals(lastToast()));
        // Nothing was stored by the refused login: the userId preference is still empty.
        assertEquals("", SPUtils.getInstance().getString("userId"));

        // Advancing the main looper by 60 seconds runs the resend countdown out, so the link
        // switches back to its resend label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", text(screen, R.id.tv_getVer));
        click(screen, R.id.tv_getVer);
        waitUntil("code sent again", () -> "验证码已发送".equals(lastToast()));
        type(screen, R.id.et_input_ver2, accounts().smsCode("13800000032", "2"));
        click(screen, R.id.btn_next);
        // User 32 has no password, so the right code leads on to completing the account rather
        // than to the main screen.
        await(screen, PerfectAccountInfo.class);
    }

    @Test
    public void registerWithARoleThenCompleteTheAccount() {
        GetDynamicCodeActivity start = loginScreen(start());
        // No user has this number yet, so next leads to choosing a role instead of to the code
        // screen.
        type(start, R.id.et_input_phone, "13800000033");
        click(start, R.id.btn_next);
        SelectRoleActivity roles = await(start, SelectRoleActivity.class);
        RecyclerView list = roles.findViewById(R.id.rv_role);
        // Two roles are offered; tapping position 1 picks the second.
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        LoginDynamicCodeActivity screen = await(roles, LoginDynamicCodeActivity.class);
        type(screen, R.id.et_input_ver2, accounts().smsCode("13800000033", "1"));
        click(screen, R.id.btn_next);
        PerfectAccountInfo complete = await(screen, PerfectAccountInfo.class);
        Accounts.User user = accounts().byMobile("13800000033");
        // The role at position 1 stored the new user with type "2".
        assertEquals("2", user.type);
        runServices(user.userId);

        type(complete, R.id.et_nickName, "老王");
        type(complete, R.id.et_pwd, "pass33");
        // The repeat differs from the password, so commit is refused at once with a toast and
        // nothing is sent.
        type(complete, R.id.et_pwd_again, "pass34");
        click(complete, R.id.btn_commit);
        assertEquals("两次输入的密码不一致", lastToast());
        type(complete, R.id.et_pwd_again, "pass33");
        click(complete, R.id.btn_commit);
        Intent main = awaitIntent(complete);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("老王", user.nickName);
        // The password typed on the completion form now works for a password login, so it was
        // stored on the server.
        assertTrue(passwordLogin("13800000033", "pass33"));
    }

    @Test
    public void logInWithAccountAndPassword() {
        Accounts.User user = accounts().addUser("13800000034", "1");
        setPassword(user.userId, "pass34");
        MainActivity app = start();
        GetDynamicCodeActivity start = loginScreen(app);
        click(start, R.id.tv_pas_login);
        LoginAccountActivity screen = next(start, LoginAccountActivity.class);
        // A value that is not a phone number fails the account format check before any request is
        // made.
        type(screen, R.id.et_input_account, "not an account");
        type(screen, R.id.et_input_pas, "pass34");
        click(screen, R.id.btn_next);
        assertEquals("账号格式错误", lastToast());
        type(screen, R.id.et_input_account, "13800000034");
        type(screen, R.id.et_input_pas, "wrong");
        click(screen, R.id.btn_next);
        // A wrong password is only refused after the server answers, hence the wait.
        waitUntil("refused", () -> "账号或密码错误".equals(lastToast()));
        type(screen, R.id.et_input_pas, "pass34");
        click(screen, R.id.btn_next);
        Intent main = awaitIntent(screen);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        runServices(user.userId);
        click(app, R.id.rb_mine);
        assertEquals("13800000034", text(app, R.id.tv_mobile));
    }

    @Test
    public void userAgreementPage() throws Exception {
        GetDynamicCodeActivity start = loginScreen(start());
        click(start, R.id.tv_Agreement);
        WebViewActivity web = next(start, WebViewActivity.class);
        // The agreement screen's WebView is asked, through its shadow, for the last URL it loaded.
        String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "mobile/protocol.html", url);
        // page() fetches that URL so the served content can be checked by its title.
        assertTrue(page(url).contains("<title>用户协议</title>"));
    }
}
