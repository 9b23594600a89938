/*
 * Runs the password login screen. The text watchers keep the login button enabled only while both
 * fields hold text. The eye button switches the password field between masked and plain text. On
 * submit the account format is checked and the presenter is called. The presenter then reports
 * back through the three ListResultView callbacks: showLoading, handleResult and showError. The
 * click handler reaches the presenter through basePresenter, so createPresenter has to have stored
 * it before any click arrives.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.InputEntity;
import com.torrelio.lcloud.broker.mvp.presenter2.OrderPaymentPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.mvp2.activity.perfectaccountinfo.PerfectAccountInfo;
import com.torrelio.lcloud.broker.service.GetAccountService;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

/**
 * Password login screen: the account is checked against two formats, the password is passed
 * through EncryptUtils.encryptMD5ToString, and a successful login starts GetAccountService and then opens either
 * PerfectAccountInfo or MainActivity.
 */
public class LoginAccountActivity extends BaseActivity2 implements ListResultView {

    @BindView(R.id.iv_ib_back)
    ImageButton mIvIbBack;
    @BindView(R.id.et_input_account)
    EditText mEtInputAccount;
    @BindView(R.id.iv_et_delete)
    ImageView mIvEtDelete;
    @BindView(R.id.et_input_pas)
    EditText mEtInputPas;
    /**
     * 查看密码按钮
     */
    @BindView(R.id.iv_et_eye)
    ImageView mIvEtEye;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.tv_ver_login)
    TextView mTvVerLogin;
    @BindView(R.id.tv_forget_pas)
    TextView mTvForgetPas;
    private LoadingDialog loadingDialog;
    /**
     * True while the password field uses PasswordTransformationMethod. Only the eye button flips
     * it. It starts true, so the first tap reveals the password and the second tap hides it again.
     */
    private boolean passwordHidden = true;
    @BindView(R.id.tv_vCode)
    TextView tvVCode;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_account;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter2 createPresenter() {
        return newLoginPresenter();
    }

    /**
     * Stores the new presenter in basePresenter as well as returning it. The btn_next branch casts
     * basePresenter back to OrderPaymentPresenter to call login, so that call depends on this
     * assignment.
     */
    protected OrderPaymentPresenter newLoginPresenter() {
        return (OrderPaymentPresenter) (basePresenter = new OrderPaymentPresenter(this));

    }

    @Override
    protected void setupViewData() {
        // The same AppUtils.getAppVersionName() value is shown here and sent with the login request.
        tvVCode.setText(String.format(getString(R.string.str_version_code),AppUtils.getAppVersionName()));
    }

    @Override
    protected void bindListeners() {
        mEtInputAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The raw length decides both outcomes. The delete icon shows for any non-empty
            // account. The button needs both fields non-empty, so a space in each field already
            // enables it, while trimming only happens on submit. For example, account "a" with an
            // empty password leaves the button disabled.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 1) {
                    mIvEtDelete.setVisibility(View.GONE);
                } else {
                    mIvEtDelete.setVisibility(View.VISIBLE);
                }
                if (s.length() >= 1 && mEtInputPas.length() >= 1) {
                    mBtnNext.setEnabled(true);
                } else {
                    mBtnNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtInputPas.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the account watcher. Each watcher fires only for its own field, so both
                // are needed, and whichever field changed last decides the button state.
                if (s.length() >= 1 && mEtInputAccount.length() >= 1) {
                    mBtnNext.setEnabled(true);
                } else {
                    mBtnNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void showLoading() {
        // The dialog is created on first use and then reused. The isShowing check keeps a repeated
        // showLoading call from showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * The success toast and the dismissal run for every flag, but navigation happens only for
     * flags 1 and 2. The userId from InputEntity goes to GetAccountService. A settingPwd of
     * exactly "true" opens PerfectAccountInfo; any other value opens MainActivity with an empty
     * "login" extra.
     */
    @Override
    public void handleResult(Integer flag, Object data) {
        ToastUtils.showShort("登录成功");
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (flag == 1 || flag == 2) {
            InputEntity inputEntity = (InputEntity) data;
            Intent intent1 = new Intent(this, GetAccountService.class);
            intent1.putExtra("userId", inputEntity.getUserId());
            startService(intent1);
            if (inputEntity.getSettingPwd().equals("true")) {
                PerfectAccountInfo.start(this);
            } else {
                Intent intent = new Intent(this, MainActivity.class).putExtra("login", "");
                startActivity(intent);
            }
        }
    }

    @Override
    public void showError(String error) {

        // Dismisses whenever the dialog exists, without checking whether it is showing, and then
        // shows the error text as a toast.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        ToastUtils.showShort(error);
    }

    @OnClick({R.id.iv_ib_back, R.id.iv_et_delete, R.id.iv_et_eye, R.id.btn_next, R.id.tv_ver_login, R.id.tv_forget_pas})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ib_back:
                finish();
                break;
            case R.id.iv_et_delete:
                mEtInputAccount.setText("");
                break;
            case R.id.iv_et_eye:
                if (passwordHidden) {
                    mIvEtEye.setImageResource(R.mipmap.icon_edit_eye_open);
                    //显示密码
                    mEtInputPas.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordHidden = false;
                } else {
                    mIvEtEye.setImageResource(R.mipmap.icon_edit_eye_close);
                    //隐藏密码显示
                    mEtInputPas.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordHidden = true;
                }
                // Moves the cursor to the end of the text after the transformation method is
                // swapped, so typing continues after the last character.
                int index = mEtInputPas.getText().toString().length();
                mEtInputPas.setSelection(index);

                break;
            case R.id.btn_next:
                // The account must pass either RegexUtils.isMobileExact or RegexUtils.isEmail on the trimmed text; only the
                // password, after trimming, goes through EncryptUtils.encryptMD5ToString before it is sent.
                if (RegexUtils.isMobileExact(mEtInputAccount.getText().toString().trim()) || RegexUtils.isEmail(mEtInputAccount.getText().toString().trim())) {
                    // The hashed password is sent with "1" as the third argument. The code-login
                    // screen passes "2" in that position for its login call.
                    String pas = EncryptUtils.encryptMD5ToString(mEtInputPas.getText().toString().trim());
                    ((OrderPaymentPresenter) basePresenter).login(mEtInputAccount.getText().toString().trim(), pas, "1", "5", AppUtils.getAppVersionName());
                } else {
                    ToastUtils.showShort("账号格式错误");
                }
                break;
            // Closes this screen, exactly like the back button.
            case R.id.tv_ver_login:
                finish();
                break;
            case R.id.tv_forget_pas:
                // Forgotten password has no flow of its own here. The toast tells the user to log
                // in with a verification code first and change the password afterwards.
                Toast.makeText(context, "请使用验证码登录后修改", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
