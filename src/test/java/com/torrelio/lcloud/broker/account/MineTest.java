package com.torrelio.lcloud.broker.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mvp.view.activity.AuthenticationManagerActivity;
import com.torrelio.lcloud.broker.service.GetAccountService;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.Accounts;

/** Job 18: the Mine tab shows the stored profile, refreshes it, and shows the wallet row as the module config says. */
public class MineTest extends AccountTestBase {

    @Test
    public void showsProfileAndRefreshes() {
        Accounts.User user = loginAs("13800000051");
        FragmentActivity mine = mineTab();
        waitForRequest("common/module/config");
        assertEquals("13800000051", text(mine, R.id.tv_name));
        assertEquals("未认证", text(mine, R.id.tv_isAuth));
        assertEquals("邀请码：" + user.invitationCode, text(mine, R.id.tvInviteCode));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_money).getVisibility());

        user.nickName = "货运小张";
        Robolectric.buildService(GetAccountService.class, new Intent()).create().startCommand(0, 1);
        waitUntil("profile refreshed", () -> "货运小张".equals(text(mine, R.id.tv_name)));

        accounts().showWallet(false);
        Fragment tab = mine.getSupportFragmentManager().getFragments().get(0);
        mine.getSupportFragmentManager().beginTransaction().hide(tab).commitNow();
        mine.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        waitUntil("wallet row hidden", () -> mine.findViewById(R.id.ll_money).getVisibility() == View.GONE);
    }

    @Test
    public void walletRowAsksAnUnverifiedUserToVerify() {
        loginAs("13800000052");
        FragmentActivity mine = mineTab();
        waitForRequest("common/module/config");
        click(mine, R.id.ll_money);
        confirm();
        AuthenticationManagerActivity status = await(mine, AuthenticationManagerActivity.class);
        waitForRequest("user/auth/info");
        waitUntil("status shown", () -> "未认证".equals(text(status, R.id.tv_idCardState)));
    }
}
