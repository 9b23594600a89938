/*
 * Checks the Mine tab for a logged-in user: its first showing fills name, verification state,
 * invitation code and wallet row from the stored profile and the module config. Changes made
 * afterwards to the user record and to the wallet switch only appear once the tab is left and
 * reopened and AppStart.runServices() has run. An unverified user tapping the wallet row is sent,
 * after a confirmation, to the verification status screen.
 */
package com.torrelio.lcloud.broker.account;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.torrelio.lcloud.broker.AppStart;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.AuthenticationManagerActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.MainActivity;

import org.junit.Test;

import standin.Accounts;

/** The Mine tab shows the stored profile, refreshes it, and shows the wallet row as the module config says. */
public class MineTest extends AccountTestBase {

    @Test
    public void showsProfileAndRefreshes() {
        Accounts.User user = loginAs("13800000051");
        MainActivity main = mineTab();
        // The wallet row's visibility follows the module config, so that request is awaited before
        // the row is checked.
        waitForRequest("common/module/config");
        // With no nickname set, the name line shows the mobile.
        assertEquals("13800000051", text(main, R.id.tv_name));
        assertEquals("未认证", text(main, R.id.tv_isAuth));
        assertEquals("邀请码：" + user.invitationCode, text(main, R.id.tvInviteCode));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_money).getVisibility());

        // The user record changes only on the server; the screen keeps the old values until it
        // fetches the profile again.
        user.nickName = "货运小张";
        user.couponInfo = "2张优惠券可用";
        user.shareInfo = "邀请好友得运费券";
        accounts().showWallet(false);
        // Leaving the tab and coming back, then running the services, is what makes the profile
        // and config be fetched again.
        click(main, R.id.rb_home);
        click(main, R.id.rb_mine);
        AppStart.runServices();
        waitUntil("profile refreshed", () -> "货运小张".equals(text(main, R.id.tv_name)));
        assertEquals("2张优惠券可用", text(main, R.id.tvCouponMsg));
        assertEquals("邀请好友得运费券", text(main, R.id.tvShareMsg));
        waitUntil("wallet row hidden", () -> main.findViewById(R.id.ll_money).getVisibility() == View.GONE);
    }

    @Test
    public void walletRowAsksAnUnverifiedUserToVerify() {
        loginAs("13800000052");
        MainActivity main = mineTab();
        waitForRequest("common/module/config");
        // For an unverified user the wallet row asks for verification, and confirming the dialog
        // opens the status screen.
        click(main, R.id.ll_money);
        confirm();
        AuthenticationManagerActivity status = await(main, AuthenticationManagerActivity.class);
        waitForRequest("user/auth/info");
        waitUntil("status shown", () -> "未认证".equals(text(status, R.id.tv_idCardState)));
    }
}
