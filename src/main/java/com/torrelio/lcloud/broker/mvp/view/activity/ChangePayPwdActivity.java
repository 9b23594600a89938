/*
 * Screen for resetting the payment password. It shows the stored mobile number and asks
 * OrderSubmitPresenter to send a verification code to that number. It then submits the MD5 hash of
 * the new password with the user id and the entered code. The presenter answers through
 * handleResult: code 2 means a code was sent and starts a 60-second resend countdown, and code 1
 * means the change succeeded and closes the screen.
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
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter2.OrderSubmitPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;
import com.torrelio.lcloud.broker.widget.ResendCountdownTimer;

/**
 * 重置支付密码
 */
public class ChangePayPwdActivity extends BaseActivity2 implements ListResultView {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_newPass)
    EditText etNewPass;
    @BindView(R.id.et_verNum)
    EditText etVerNum;
    @BindView(R.id.tv_getVerNum)
    TextView tvGetVerNum;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Holds the dialog from the latest showLoading call, which creates a new one each time.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    protected OrderSubmitPresenter newPresenter() {
        // The assignment stores the presenter in the inherited field and returns it, so the later
        // casts to OrderSubmitPresenter in onViewClicked hold.
        return (OrderSubmitPresenter) (presenter = new OrderSubmitPresenter(this));
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("重置支付密码");
    }

    @Override
    protected void initData() {
        // The same stored mobile is read again when requesting a code, so the number shown is the
        // one the code is sent to.
        String mobile = SPUtils.getInstance().getString("mobile");
        tvNum.setText(mobile);
    }


    @OnClick({R.id.ib_back, R.id.tv_getVerNum, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_getVerNum:
                ((OrderSubmitPresenter) presenter).sendDynamicCode(SPUtils.getInstance().getString("mobile"), "7");

                break;
            case R.id.btn_next:
                // Inputs are trimmed before the check, so whitespace-only entries count as empty.
                // The password is checked first, so with both fields empty only the password
                // prompt appears.
                if (etNewPass.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入新的密码");
                } else if (etVerNum.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入验证码");
                } else {
                    // The hash is taken over the trimmed text, so "  abc " and "abc" give the same
                    // value. Only this hash, not the plain password, is passed to the presenter.
                    String pass = EncryptUtils.encryptMD5ToString(etNewPass.getText().toString().trim());
                    ((OrderSubmitPresenter) presenter).changePayPassword(SPUtils.getInstance().getString("userId"), etVerNum.getText().toString().trim(), pass);
                }
                break;
        }

    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(ChangePayPwdActivity.this);
        loadingDialog.show();
    }

    @Override
    public void handleResult(Integer code, Object data) {

        // == unboxes code, so it must be non-null; any code other than 1 or 2 is ignored.
        if (code == 1) {
            ToastUtils.showShort("支付密码设置成功");
            finish();
        }
        if (code == 2) {
            // The timer runs for 60000 ms at a 1000 ms interval and is given tvGetVerNum to
            // update.
            ResendCountdownTimer timer = new ResendCountdownTimer(tvGetVerNum, 60000, 1000);
            timer.start();
            ToastUtils.showShort("验证码已发送");
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }

        }
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
        // The null check covers an error that arrives before any showLoading call.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


}
