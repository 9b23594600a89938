/*
 * Runs the second step of a phone-code sign-in. It reads mobile, isExist and an optional userType
 * from the intent, shows the formatted number, and starts a 60-second resend countdown as soon as
 * the screen opens. The submit button is enabled only once the code widget reports a complete
 * code. On submit, an existing account logs in with type "2", and any other account registers with
 * userType. Results come back through handleResult: flags 1 and 2 navigate, and flag 3 confirms a
 * resent code and restarts the countdown.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.jkb.vcedittext.VerificationAction;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.common.PhoneUtils;
import com.torrelio.lcloud.broker.entity.InputEntity;
import com.torrelio.lcloud.broker.mvp.presenter2.OrderPaymentPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.mvp2.activity.perfectaccountinfo.PerfectAccountInfo;
import com.torrelio.lcloud.broker.service.GetAccountService;
import com.torrelio.lcloud.broker.widget.LoadingDialog;
import com.torrelio.lcloud.broker.widget.ResendCountdownTimer;

public class LoginDynamicCodeActivity extends BaseActivity2 implements ListResultView {

    @BindView(R.id.iv_ib_back)
    ImageButton mIvIbBack;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    /**
     * 下一步
     */
    @BindView(R.id.btn_next)
    Button mBtnNext;
    private LoadingDialog loadingDialog;
    /**
     * Holds the instance built in newLoginPresenter. The btn_next branch calls login and register
     * through this field, while the tv_getVer branch goes through basePresenter.
     */
    private OrderPaymentPresenter presenter;
    @BindView(R.id.et_input_ver2)
    VerificationCodeEditText etInputVer2;
    @BindView(R.id.tv_getVer)
    TextView tvGetVer;
    private String mobile;
    private String userType;
    /**
     * Filled with getBooleanExtra and a default of false, so a missing "isExist" extra sends
     * submit down the register path.
     */
    private Boolean isExist;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_dynamic_code;
    }

    @Override
    protected void setupViewData() {
        // userType stays null when the extra is missing, and in that case null is passed on to
        // register.
        if (getIntent().hasExtra("userType")){
            userType=getIntent().getStringExtra("userType");
        }
        isExist = getIntent().getBooleanExtra("isExist", false);
        mobile = getIntent().getStringExtra("mobile");
        mTvMobile.setText(String.format(
               getString(R.string.str_input_verification_notes)
                ,PhoneUtils.formatMobile(mobile)));

        // The timer starts as soon as the screen opens, with no tap needed on tv_getVer.
        startCountdown();
    }

    @Override
    protected void bindListeners() {
        // Every edit disables the button, and only onInputCompleted enables it. Deleting one digit
        // from a full code therefore disables the button until the code is complete again.
        etInputVer2.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onVerCodeChanged(CharSequence oldText, int start, int beforeCount, int count) {
                mBtnNext.setEnabled(false);
            }

            @Override
            public void onInputCompleted(CharSequence text) {
                mBtnNext.setEnabled(true);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter2 createPresenter() {
        return newLoginPresenter();
    }

    protected OrderPaymentPresenter newLoginPresenter() {
        return presenter = new OrderPaymentPresenter(this);
    }

    @OnClick({R.id.iv_ib_back, R.id.btn_next, R.id.tv_getVer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ib_back:
                finish();
                break;
            case R.id.tv_getVer:
                // A null or empty mobile makes this tap do nothing. Otherwise the code type
                // follows isExist: "2" for an existing account and "1" for a new one, matching the
                // login and register branches below.
                if (mobile!=null&&!mobile.equals("")){
                    if(isExist){
                        ((OrderPaymentPresenter) basePresenter).sendDynamicCode(mobile, "2");
                    }else{
                        ((OrderPaymentPresenter) basePresenter).sendDynamicCode(mobile, "1");
                    }
                }
                break;
            case R.id.btn_next:

                // The code is sent exactly as typed, without the trimming and hashing that the
                // password screen applies.
                String code = etInputVer2.getText().toString();
                Log.i("TAG", EncryptUtils.encryptMD5ToString(mobile.substring(5)));
                if (isExist) {
                    presenter.login(mobile, code, "2", "5", AppUtils.getAppVersionName());
                } else {
                    // Registration sends an empty string as the third argument. userType is null
                    // here when the intent lacked that extra.
                    presenter.register(mobile, code,"",userType, "5");
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void startCountdown(){
        // Each call creates and starts a new timer: 60000 ms with 1000 ms ticks, which is 60
        // ticks. It runs here at setup and again after each resend is confirmed.
        new ResendCountdownTimer(tvGetVer, 60000L, 1000L).start();
    }

    @Override
    public void handleResult(Integer flag, Object data) {
        // Same navigation as the password screen: userId goes to GetAccountService, and settingPwd
        // "true" chooses PerfectAccountInfo over MainActivity. This branch shows no toast and does
        // not dismiss the loading dialog.
        if (flag == 1 || flag == 2) {
            InputEntity inputEntity = (InputEntity) data;
            Intent intent1 = new Intent(this, GetAccountService.class);
            intent1.putExtra("userId", inputEntity.getUserId());
            startService(intent1);
            if (inputEntity.getSettingPwd().equals("true")) {
                PerfectAccountInfo.start(this);
            } else {
                Intent intent = new Intent(this, MainActivity.class).putExtra("login","");
                startActivity(intent);
            }
        }
        // Flag 3 marks a successful code request. It shows a toast, starts a fresh countdown, and
        // closes the dialog if it was ever created.
        if (flag == 3) {
            ToastUtils.showShort("验证码已发送");
            startCountdown();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showError(String error) {
        loadingDialog.cancel();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }
}
