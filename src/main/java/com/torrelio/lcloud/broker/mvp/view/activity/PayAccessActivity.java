package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.view.View;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity;

/**
 * Shown once a recharge is paid; "完成" goes back to the wallet, which shows the new balance.
 */
public class PayAccessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_access;
    }

    @Override
    protected void initView() {
        findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP closes any screens above an existing WalletActivity. SINGLE_TOP hands
                // it this intent instead of creating a new one.
                startActivity(new Intent(context, WalletActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
    }
}
