/*
 * Last step of the number change. It takes the new number from extra "01", collects a verification
 * code and submits it through OrderListPresenter.replaceMobile with the stored "userId". In
 * handleResult, tag 1 writes the new number to the "mobile" preference and opens
 * ChangeMobileShowActivity, which reads that preference in onResume. Tag 2 answers a resend from
 * tv_vCode and starts a ResendCountdownTimer on that view. One lazily created LoadingDialog is
 * shared by showLoading, handleResult and showError.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.mvp.presenter2.OrderListPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;
import com.torrelio.lcloud.broker.widget.ResendCountdownTimer;

/**
 * 输入验证码
 *
 */
public class ChangeMobileVerActivity extends BaseActivity2 implements ListResultView {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_oldNum)
    TextView tvOldNum;
    @BindView(R.id.tv_newNum)
    TextView tvNewNum;
    @BindView(R.id.et_verNum)
    EditText etVerNum;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_oldNum1)
    TextView tvOldNum1;
    @BindView(R.id.tv_vCode)
    TextView tvVCode;
    private String newMobile;
    private LoadingDialog loadingDialog;

    @Override
    protected BasePresenter createPresenter() {
        return initPresenter();
    }

    @Override
    protected void initView() {
        // newMobile is read in initView; initData also uses it to fill tvNewNum.
        newMobile = getIntent().getStringExtra("01");
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("填写验证码");
        btnNext.setEnabled(true);
    }

    @Override
    protected void initData() {
        String mobile = SPUtils.getInstance().getString("mobile");
        // Keeps indices 1 to 10 and drops the first character. For "12345678901" this gives
        // "2345678901". Any stored value shorter than 11 characters makes substring throw
        // StringIndexOutOfBoundsException.
        String mobileDigits = mobile.substring(1, 11);
        tvOldNum.setText(String.format(getString(R.string.str_change_mobile_phone), mobileDigits));
        // The full stored number is shown here, unlike the trimmed form above.
        tvOldNum1.setText(mobile);
        tvNewNum.setText(newMobile);
    }

    @OnClick({R.id.btn_next, R.id.ib_back, R.id.tv_vCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Only emptiness is checked here before replaceMobile is called.
                if (etVerNum.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入验证码");
                } else {
                    ((OrderListPresenter) presenter).replaceMobile(SPUtils.getInstance().getString("userId"), etVerNum.getText().toString().trim(), newMobile);
                }
                break;
            case R.id.ib_back:
                finish();
                break;
            // The resend request uses the stored current number, not newMobile, and passes the
            // literal "5". handleResult treats tag 2 as the reply that starts the countdown.
            case R.id.tv_vCode:
                ((OrderListPresenter) presenter).sendDynamicCode(SPUtils.getInstance().getString("mobile"), "5");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_mobile_ver;
    }

    @Override
    protected void initListeners() {

    }

    protected OrderListPresenter initPresenter() {
        presenter = new OrderListPresenter(this);
        return (OrderListPresenter) presenter;
    }


    @Override
    public void showLoading() {
        // The dialog is created once and shown only if it is not already visible, so repeated
        // calls reuse a single dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void handleResult(Integer location, Object o) {
        if (location == 1) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // Saved before ChangeMobileShowActivity starts, so that screen reads the new number.
            SPUtils.getInstance().put("mobile", newMobile);
            startActivity(new Intent(context, ChangeMobileShowActivity.class));
            // String.valueOf turns a null payload into the text "null".
            ToastUtils.showShort(String.valueOf(o));
        }
        if (location == 2) {
            // Started with tvVCode, 60000L and 1000L; each tag-2 reply creates a new timer.
            new ResendCountdownTimer(tvVCode, 60000L, 1000L).start();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtils.showShort(String.valueOf(o));
        }
    }


    @Override
    public void showError(String s) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(s);
    }
}
