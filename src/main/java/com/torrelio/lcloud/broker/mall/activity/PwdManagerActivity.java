/*
 * Shows the password settings page: a back button that finishes it, and one row, mall_rl_pay_pwd,
 * that opens ChangePayPwdActivity. The screen keeps no state of its own.
 */
package com.torrelio.lcloud.broker.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.MallBaseActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.ChangePayPwdActivity;

/**
 * The mall account's password settings: the payment password the mall's orders are paid with is
 * set or reset (by SMS code) in ChangePayPwdActivity.
 */
public class PwdManagerActivity extends MallBaseActivity {

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mall_pwd_manager);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_mall_title)).setText("密码管理");
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts ChangePayPwdActivity on top without finishing this screen, so Back from there
        // returns to this page.
        findViewById(R.id.mall_rl_pay_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PwdManagerActivity.this, ChangePayPwdActivity.class));
            }
        });
    }
}
