/*
 * Sets a new password for the account stored under the "mobile" preference. tv_getVerNum asks
 * OrderRecordPresenter to send a code to that number. btn_next checks that both fields are
 * non-empty, hashes the trimmed password and calls changePassword with the stored "userId", the
 * number, the trimmed code and the hash. handleResult answers tag 1 with a success toast and
 * closes the screen. Tag 2 starts a ResendCountdownTimer on tv_getVerNum and dismisses the dialog.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.mvp.presenter2.OrderRecordPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;
import com.torrelio.lcloud.broker.widget.ResendCountdownTimer;

public class ChangePasswordActivity extends BaseActivity2 implements ListResultView {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_newPass)
    EditText etNewPass;
    @BindView(R.id.et_verNum)
    EditText etVerNum;
    @BindView(R.id.tv_getVerNum)
    TextView tvGetVerNum;
    @BindView(R.id.btn_next)
    Button btnNext;
    private LoadingDialog loadingDialog;

    @Override
    protected BasePresenter createPresenter() {
        return initPresenter();
    }

    /**
     * Sets the inherited presenter field, which onViewClicked later casts to OrderRecordPresenter.
     */
    protected OrderRecordPresenter initPresenter() {
        presenter = new OrderRecordPresenter(this);
        return (OrderRecordPresenter) presenter;
    }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("修改密码");
    }

    @Override
    protected void initData() {
        String mobile = SPUtils.getInstance().getString("mobile");
        // The stored value is shown as it is, without the format resource the other mobile screens
        // use.
        tvNum.setText(mobile);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initListeners() {

    }


    @OnClick({R.id.ib_back, R.id.tv_getVerNum, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            // No local check comes before the send; the stored number and the literal "3" are
            // passed.
            case R.id.tv_getVerNum:
                ((OrderRecordPresenter) presenter).sendDynamicCode(SPUtils.getInstance().getString("mobile"), "3");
                break;
            case R.id.btn_next:
                // The checks run in order, so with both fields empty only the password prompt is
                // shown.
                if (etNewPass.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入新的密码");
                } else if (etVerNum.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入验证码");
                } else {
                    // The trimmed password goes through EncryptUtils.encryptMD5ToString before being sent; the presenter
                    // receives only that result.
                    String password = EncryptUtils.encryptMD5ToString(etNewPass.getText().toString().trim());
                    ((OrderRecordPresenter) presenter).changePassword(SPUtils.getInstance().getString("userId"), SPUtils.getInstance().getString("mobile"), etVerNum.getText().toString().trim(), password);
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused, so the one showing is the one dismissed later.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * Only dismisses the dialog; the message s is not shown here.
     */
    @Override
    public void showError(String s) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void handleResult(Integer location, Object o) {
        // Tag 1 shows a fixed success toast and then closes the activity.
        if (location == 1) {
            ToastUtils.showShort("新密码设置成功");
            finish();
        }
        if (location == 2) {
            // Started with tvGetVerNum, 60000L and 1000L; two showShort calls follow, first the
            // reply payload and then a fixed message.
            new ResendCountdownTimer(tvGetVerNum, 60000L, 1000L).start();
            ToastUtils.showShort(String.valueOf(o));
            ToastUtils.showShort("验证码已发送");
            // Skipped if showLoading was never called, since the dialog is created there.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }
}
