/*
 * Account-security menu: it shows the header's back button and title, then routes taps to closing
 * itself or opening the password-change or mobile-change screens. Its view fields and click
 * handler are wired by AccountSafeActivity_ViewBinding, and initView assumes those fields are
 * already bound.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity;

public class AccountSafeActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_changePassword)
    TextView tvChangePassword;
    @BindView(R.id.tv_changeMobile)
    TextView tvChangeMobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void initView() {
        // Both header views are made visible here, so this screen shows a back button and a title.
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("账号安全");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @OnClick({R.id.ib_back, R.id.tv_changePassword, R.id.tv_changeMobile})
    public void onViewClicked(View view) {
        // All three bound views share this handler and are told apart by id; any other id falls
        // through with no effect.
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_changePassword:
                startActivity(new Intent(context,ChangePasswordActivity.class));
                break;
            case R.id.tv_changeMobile:
                startActivity(new Intent(context,ChangeMobileShowActivity.class));
                break;
        }
    }
}
