/*
 * Sets a login password and a nickname for the stored userId and then opens MainActivity.
 * ButterKnife binds the views into package-private fields. The commit click checks the input
 * locally and sends the MD5 hex string of the password through PerfectAccountInfoPresenter. On
 * success, onUpdateSuccess starts GetAccountService for the same userId before leaving for the
 * main screen.
 */
package com.torrelio.lcloud.broker.mvp2.activity.perfectaccountinfo;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseMvpActivity;
import com.torrelio.lcloud.broker.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.broker.service.GetAccountService;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

/**
 * Completes an account that has no login password yet (a first login by SMS code): the password to set and a
 * nickname, then on to the main screen as after any login.
 */
public class PerfectAccountInfo extends BaseMvpActivity implements PerfectAccountInfoContract.View2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_nickName)
    EditText etNickName;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    /**
     * Created on the first showLoading and reused afterwards.
     */
    private LoadingDialog loadingDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PerfectAccountInfo.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_account_info;
    }

    @Override
    protected PerfectAccountInfoPresenter createPresenter() {
        return new PerfectAccountInfoPresenter();
    }

    @Override
    protected void initView() {
        tvTitle.setText("完善账户信息");
    }

    @OnClick(R.id.btn_commit)
    public void onCommitClicked() {
        // Both password fields are trimmed before the checks, so leading and trailing spaces are
        // never part of the password. The nickname is sent trimmed and may be empty.
        String pwd = etPwd.getText().toString().trim();
        if (pwd.isEmpty()) {
            ToastUtils.showShort("请设置登录密码");
        } else if (!pwd.equals(etPwdAgain.getText().toString().trim())) {
            ToastUtils.showShort("两次输入的密码不一致");
        } else {
            ((PerfectAccountInfoPresenter) presenter).updateUserInfo(SPUtils.getInstance().getString("userId"), EncryptUtils.encryptMD5ToString(pwd), etNickName.getText().toString().trim());
        }
    }

    @Override
    public void onUpdateSuccess() {
        ToastUtils.showShort("设置成功");
        // The nickname changed: the stored profile is fetched again.
        startService(new Intent(this, GetAccountService.class).putExtra("userId", SPUtils.getInstance().getString("userId")));
        // finish() removes this screen, so back from the main screen does not return here.
        startActivity(new Intent(this, MainActivity.class).putExtra("login", ""));
        finish();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showLoading() {
        // The dialog is made once and shown only if it is not already showing, so repeated calls
        // never stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
