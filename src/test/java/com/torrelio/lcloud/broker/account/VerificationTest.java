package com.torrelio.lcloud.broker.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.AuthBusinessActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.AuthenticationIdCard;

import org.junit.Test;

import standin.Accounts;

/** Jobs 19-21: real-name verification of a person (ID card) or a company (business licence). */
public class VerificationTest extends AccountTestBase {

    @Test
    public void submitIdCardThenPassReview() throws Exception {
        Accounts.User user = loginAs("13800000011");
        AuthenticationIdCard screen = launch(AuthenticationIdCard.class, new Intent().putExtra("01", "1"));
        pickPicture(screen, R.id.iv_idCard_front);
        waitForRequest("common/idcard/recg");
        pickPicture(screen, R.id.iv_idCard_back);
        type(screen, R.id.et_name, "张三");
        type(screen, R.id.et_num, "110101199001011234");
        click(screen, R.id.btn_commit);
        waitUntil("submitted", screen::isFinishing);
        assertEquals("审核中", lastToast());
        Accounts.Auth auth = accounts().auth(user.userId, "1");
        assertEquals("1", auth.status);
        assertTrue(auth.data.contains("110101199001011234"));

        accounts().review(user.userId, "1", true);
        refreshProfile(user.userId);
        assertEquals("1", SPUtils.getInstance().getString("isAuth"));
        assertEquals("1", SPUtils.getInstance().getString("authType"));
    }

    @Test
    public void idCardNeedsBothPicturesAndIsNotSubmittedTwice() throws Exception {
        loginAs("13800000012");
        AuthenticationIdCard screen = launch(AuthenticationIdCard.class, new Intent().putExtra("01", "1"));
        type(screen, R.id.et_name, "李四");
        type(screen, R.id.et_num, "110101199001015678");
        pickPicture(screen, R.id.iv_idCard_front);
        click(screen, R.id.btn_commit);
        assertEquals("请上传身份证正反面照片", lastToast());
        pickPicture(screen, R.id.iv_idCard_back);
        click(screen, R.id.btn_commit);
        waitUntil("submitted", screen::isFinishing);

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
    public void submitBusinessLicence() throws Exception {
        Accounts.User user = loginAs("13800000013");
        AuthBusinessActivity screen = launch(AuthBusinessActivity.class, new Intent().putExtra("01", "2"));
        click(screen, R.id.btn_commit);
        assertEquals("请上传营业执照照片", lastToast());
        pickPicture(screen, R.id.iv_business);
        waitForRequest("common/business/recg");
        type(screen, R.id.et_name, "示例物流有限公司");
        type(screen, R.id.et_num, "91110000123456789X");
        click(screen, R.id.btn_commit);
        waitUntil("submitted", screen::isFinishing);
        assertEquals("1", accounts().auth(user.userId, "2").status);
        accounts().review(user.userId, "2", false);
        assertEquals("认证未通过", accounts().auth(user.userId, "2").statusName);
    }
}
