/*
 * Shows the number stored under the "mobile" preference; btn_next opens ChangeMobileActivity and
 * ib_back closes the screen. tvPhoneNum is filled in initData and again in onResume. Coming back
 * after ChangeMobileVerActivity has saved a new number therefore shows the new value.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity;

/**
 * 展示当前绑定的手机
 *
 */
public class ChangeMobileShowActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phoneNum)
    TextView tvPhoneNum;
    @BindView(R.id.btn_next)
    Button btnNext;


    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("绑定手机号");
    }

    @Override
    protected void onResume() {
        // Android requires onResume overrides to call super; the preference is then read again on
        // every resume.
        super.onResume();
        String mobile = SPUtils.getInstance().getString("mobile");
        tvPhoneNum.setText(String.format(getString(R.string.str_main_phone), mobile));
    }

    @Override
    protected void initData() {
        String mobile = SPUtils.getInstance().getString("mobile");
        tvPhoneNum.setText(String.format(getString(R.string.str_main_phone), mobile));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_mobile_show;
    }

    @Override
    protected void initListeners() {

    }

    @OnClick({R.id.btn_next, R.id.ib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // No extras are passed; ChangeMobileActivity reads the current number from
                // preferences itself.
                startActivity(new Intent(context, ChangeMobileActivity.class));
                break;
            case R.id.ib_back:
                finish();
                break;
        }
    }
}
