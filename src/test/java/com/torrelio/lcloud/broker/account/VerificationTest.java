/*
 * Drives verification from the Mine tab through the type chooser to the status screen, and through
 * the ID card and business licence forms, with reviews decided through accounts().review. The
 * status screen is held as an ActivityController so reload can pause and resume it; each resume
 * brings a fresh status, which is how the tests see a submission or review result without
 * reopening the screen. statusScreen waits for the status request before returning, so the first
 * state check sees fetched data. In these tests type "1" is the ID card and "2" the business
 * licence; review passes on true and rejects on false.
 */
package com.torrelio.lcloud.broker.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.broker.AppStart;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.AuthBusinessActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.AuthenticationIdCard;
import com.torrelio.lcloud.broker.mvp.view.activity.AuthenticationManagerActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.CertificationSelectActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import standin.Accounts;

/** The verification status, and verifying a person (ID card) or a company (business licence). */
public class VerificationTest extends AccountTestBase {

    /** Mine tab, verification row, the chosen type: the status screen. */
    private ActivityController<AuthenticationManagerActivity> statusScreen(MainActivity mine, int typeButton) {
        click(mine, R.id.ll_auth);
        CertificationSelectActivity select = next(mine, CertificationSelectActivity.class);
        click(select, typeButton);
        // The controller rather than the activity is returned so the screen can be paused and
        // resumed later.
        ActivityController<AuthenticationManagerActivity> status = nextController(select, AuthenticationManagerActivity.class);
        waitForRequest("user/auth/info");
        return status;
    }

    private static void reload(ActivityController<AuthenticationManagerActivity> status, String what, java.util.function.BooleanSupplier shown) {
        // Pausing then resuming makes the screen ask for the status again; waitUntil then polls
        // for the expected state.
        status.pause().resume();
        waitUntil(what, shown);
    }

    @Test
    public void personalVerificationSubmittedAndPassed() throws Exception {
        Accounts.User user = loginAs("13800000011");
        MainActivity mine = mineTab();
        ActivityController<AuthenticationManagerActivity> controller = statusScreen(mine, R.id.ib_individual);
        AuthenticationManagerActivity status = controller.get();
        waitUntil("new", () -> "未认证".equals(text(status, R.id.tv_idCardState)));
        click(status, R.id.rl_idCard);
        AuthenticationIdCard screen = next(status, AuthenticationIdCard.class);
        pickPicture(screen, R.id.iv_idCard_front);
        // Picking the front picture sends it for recognition, and that request is awaited before
        // going on.
        waitForRequest("common/idcard/recg");
        pickPicture(screen, R.id.iv_idCard_back);
        type(screen, R.id.et_name, "张三");
        type(screen, R.id.et_num, "110101199001011234");
        click(screen, R.id.btn_commit);
        // The form closes itself once the server accepts the submission.
        waitUntil("submitted", screen::isFinishing);
        assertEquals("审核中", lastToast());
        reload(controller, "pending", () -> "审核中".equals(text(status, R.id.tv_idCardState)));

        accounts().review(user.userId, "1", true);
        // A passed review shows the picture row.
        reload(controller, "passed", () -> status.findViewById(R.id.ll_idCard_img).getVisibility() == View.VISIBLE);
        assertEquals("张三", text(status, R.id.tv_idCardName));
        // The 18-character ID number is masked, keeping the first three and last three characters
        // with twelve asterisks between.
        assertEquals("110************234", text(status, R.id.tv_idCardNum));
        click(mine, R.id.rb_home);
        click(mine, R.id.rb_mine);
        // Leaving and reopening the Mine tab, then running the services, refetches the profile
        // with the new verification state.
        AppStart.runServices();
        waitUntil("verified shown", () -> "已认证".equals(text(mine, R.id.tv_isAuth)));
        // The refreshed profile is stored as well as shown.
        assertEquals("1", SPUtils.getInstance().getString("isAuth"));
        click(mine, R.id.ll_auth);
        // Once verified, the verification row starts its next screen with extra "01" set to "1"
        // instead of stopping at the chooser.
        assertEquals("1", awaitIntent(mine).getStringExtra("01"));
    }

    @Test
    public void idCardNeedsBothPicturesAndIsNotSubmittedTwice() throws Exception {
        loginAs("13800000012");
        // Extra "01" set to "1" is what the verification row passes for the personal type, so the
        // form is opened as that row would open it.
        AuthenticationIdCard screen = launch(AuthenticationIdCard.class, new Intent().putExtra("01", "1"));
        type(screen, R.id.et_name, "李四");
        type(screen, R.id.et_num, "110101199001015678");
        pickPicture(screen, R.id.iv_idCard_front);
        click(screen, R.id.btn_commit);
        // With only the front picture the form refuses at once, before any request.
        assertEquals("请上传身份证正反面照片", lastToast());
        pickPicture(screen, R.id.iv_idCard_back);
        click(screen, R.id.btn_commit);
        waitUntil("submitted", screen::isFinishing);

        // A second submission while the first is still pending is refused by the server, and the
        // form stays open.
        AuthenticationIdCard again = launch(AuthenticationIdCard.class, new Intent().putExtra("01", "1"));
        pickPicture(again, R.id.iv_idCard_front);
        pickPicture(again, R.id.iv_idCard_back);
        type(again, R.id.et_name, "李四");
        type(again, R.id.et_num, "110101199001015678");
        click(again, R.id.btn_commit);
        waitUntil("refused", () -> "认证审核中，请勿重复提交".equals(lastToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void companyVerificationRejectedThenSubmittedAgain() throws Exception {
        Accounts.User user = loginAs("13800000013");
        ActivityController<AuthenticationManagerActivity> controller = statusScreen(mineTab(), R.id.enterprise);
        AuthenticationManagerActivity status = controller.get();
        waitUntil("new", () -> "未认证".equals(text(status, R.id.tv_bussinessState)));
        click(status, R.id.rl_business);
        AuthBusinessActivity screen = next(status, AuthBusinessActivity.class);
        click(screen, R.id.btn_commit);
        // An empty form is refused first for the missing licence picture.
        assertEquals("请上传营业执照照片", lastToast());
        pickPicture(screen, R.id.iv_business);
        waitForRequest("common/business/recg");
        type(screen, R.id.et_name, "示例物流有限公司");
        type(screen, R.id.et_num, "91110000123456789");
        click(screen, R.id.btn_commit);
        waitUntil("submitted", screen::isFinishing);

        // The company submission is rejected, so the status screen should show it as not passed.
        accounts().review(user.userId, "2", false);
        reload(controller, "rejected", () -> "认证未通过".equals(text(status, R.id.tv_bussinessState)));
        click(status, R.id.rl_business);
        AuthBusinessActivity again = next(status, AuthBusinessActivity.class);
        // Reopening after a rejection prefills the name from the earlier submission.
        assertEquals("示例物流有限公司", text(again, R.id.et_name));
        pickPicture(again, R.id.iv_business);
        type(again, R.id.et_num, "91110000123456789X");
        click(again, R.id.btn_commit);
        waitUntil("submitted again", again::isFinishing);
        // After the resubmission the company record's status is "1" again and its data holds the
        // name and the new number as JSON.
        assertEquals("1", accounts().auth(user.userId, "2").status);
        assertEquals("{\"name\":\"示例物流有限公司\",\"num\":\"91110000123456789X\"}", accounts().auth(user.userId, "2").data);
    }
}
