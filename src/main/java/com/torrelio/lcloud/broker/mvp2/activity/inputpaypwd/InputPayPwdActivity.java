/*
 * Collects a payment password on an on-screen keypad and, when the complete button is pressed,
 * asks the presenter to unbind the card whose id came in the launching intent. Keypad taps go into
 * the PasswordEditText. Once that view reports a full entry, the encrypted, upper-cased password
 * is kept in the password field. Any deletion empties that field, so the complete button sends
 * nothing until the entry is full again. The presenter reports back through onUnbindResult and
 * drives the loading dialog through showLoading and hideLoading.
 */
package com.torrelio.lcloud.broker.mvp2.activity.inputpaypwd;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseMvpActivity;
import com.torrelio.lcloud.broker.mall.util.PasswordEncryptor;
import com.torrelio.lcloud.broker.mall.view.pwdedittext.CustomerKeyboard;
import com.torrelio.lcloud.broker.mall.view.pwdedittext.PasswordEditText;
import com.torrelio.lcloud.broker.mvp.view.activity.ChangePayPwdActivity;
import com.torrelio.lcloud.broker.mvp2.activity.bankcard.BankCardActivity;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

public class InputPayPwdActivity extends BaseMvpActivity<InputPayPwdContract.View2, InputPayPwdPresenter> implements InputPayPwdContract.View2 {
    @BindView(R.id.ivCancel)
    ImageView ivCancel;
    @BindView(R.id.password_edit_text)
    PasswordEditText passwordEditText;
    @BindView(R.id.tvForgetPas)
    TextView tvForgetPas;
    @BindView(R.id.btnComplete)
    Button btnComplete;
    @BindView(R.id.custom_key_board)
    CustomerKeyboard customKeyBoard;

    /**
     * Empty until the password view reports a full entry; onViewClicked treats the empty string as
     * "not ready".
     */
    private String password = "";
    private String cardId;
    private LoadingDialog loadingDialog;

    /**
     * Stores cardId under the "cardId" extra, the same key initView reads back.
     */
    public static void start(Context context, String cardId) {
        Intent starter = new Intent(context, InputPayPwdActivity.class);
        starter.putExtra("cardId", cardId);
        context.startActivity(starter);
    }

    @Override
    protected InputPayPwdPresenter createPresenter() {
        return new InputPayPwdPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_input_pwd;
    }

    @Override
    protected void initView() {
        // StatusBarUtil is used as it stands; the call takes this activity, the alpha 80 and the cancel
        // icon.
        StatusBarUtil.setTranslucentForImageView(this, 80, ivCancel);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.write));

        // Null if the intent carries no "cardId" extra; the value goes unchanged into the unbind
        // request.
        cardId = getIntent().getStringExtra("cardId");

        passwordEditText.setOnPasswordFullListener(new PasswordEditText.PasswordFullListener() {
            @Override
            public void onPasswordFull(String password) {
                // Keeps PasswordEncryptor's output upper-cased, so this field never holds the
                // typed digits themselves.
                InputPayPwdActivity.this.password = PasswordEncryptor.encrypt(password).toUpperCase();

            }
        });
        customKeyBoard.setOnCustomerKeyboardClickListener(new CustomerKeyboard.KeyboardClickListener() {
            @Override
            public void onInput(String number) {
                passwordEditText.addDigit(number);
            }

            @Override
            public void onDelete() {
                passwordEditText.deleteDigit();
                // Clearing after every deletion means the entry must fill up again, firing
                // onPasswordFull, before btnComplete sends anything.
                password = "";
            }
        });
    }

    @Override
    public void onUnbindResult(boolean success, String retDesc) {
        // On success the bank card screen is started and this activity stays open; only the
        // failure path calls finish.
        if (success) {
            LogUtils.d(retDesc);
            ToastUtils.showShort("解绑成功");
            BankCardActivity.start(this);
        } else {
            LogUtils.e(retDesc);
            ToastUtils.showShort("解绑失败，请重试！");
            finish();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Each call builds a fresh dialog and keeps only it in loadingDialog; hideLoading
        // dismisses whichever dialog that field holds.
        loadingDialog = new LoadingDialog(this);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The null check covers a hideLoading that arrives before any showLoading.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.ivCancel, R.id.tvForgetPas, R.id.btnComplete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
                finish();
                break;
            case R.id.tvForgetPas:
                startActivity(new Intent(InputPayPwdActivity.this, ChangePayPwdActivity.class));

                break;
            case R.id.btnComplete:
                // Unbinds only once an encrypted password is stored; userId is read from the
                // default SPUtils store under the "userId" key.
                if(!password.equals("")){
                    presenter.unbindCard(SPUtils.getInstance().getString("userId"),cardId,password);
                }

                break;
        }
    }
}
