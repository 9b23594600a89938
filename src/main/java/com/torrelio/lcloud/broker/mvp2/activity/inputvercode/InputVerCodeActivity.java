/*
 * Runs a two-step card binding by SMS code. As soon as the view is set up, it requests a code for
 * the card and mobile number from the intent. It then keeps the applyNo the server returns and
 * sends that number with the six-character code the user types to confirm the binding. The resend
 * text repeats the request, and each successful request starts a new countdown on that text.
 * Either binding outcome opens AddBankCardResultActivity with a status flag and a message.
 */
package com.torrelio.lcloud.broker.mvp2.activity.inputvercode;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseMvpActivity;
import com.torrelio.lcloud.broker.entity.ApplySignResEntity;
import com.torrelio.lcloud.broker.mvp2.activity.addbankresult.AddBankCardResultActivity;
import com.torrelio.lcloud.broker.widget.LoadingDialog;
import com.torrelio.lcloud.broker.widget.ResendCountdownTimer;

public class InputVerCodeActivity extends BaseMvpActivity<InputVerCodeContract.View2, InputVerCodePresenter> implements InputVerCodeContract.View2 {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.et_input_ver2)
    VerificationCodeEditText etInputVer2;
    @BindView(R.id.tv_getVer)
    TextView tvGetVer;
    @BindView(R.id.btn_next)
    Button btnNext;

    private String mobileNo;
    private String cardNo;
    /**
     * Null until onApplySignResult runs; btn_next sends whatever value it holds at click time.
     */
    private String applyNo;
    private LoadingDialog loadingDialog;

    /**
     * The "mobileNo" and "cardNo" extras are the keys initView reads back.
     */
    public static void start2(Context context, String mobileNo, String cardNo) {
        Intent starter = new Intent(context, InputVerCodeActivity.class);
        starter.putExtra("mobileNo", mobileNo);
        starter.putExtra("cardNo",cardNo);
        context.startActivity(starter);
    }

    @Override
    protected InputVerCodePresenter createPresenter() {
        return new InputVerCodePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_code;
    }

    @Override
    protected void initView() {
        mobileNo = getIntent().getStringExtra("mobileNo");
        cardNo = getIntent().getStringExtra("cardNo");
        // mobileNo is formatted into the str_input_verification_notes text shown to the user.
        tvMobile.setText(String.format(getString(R.string.str_input_verification_notes), mobileNo));

        // Requests the first code straight away, so the countdown starts as soon as that request
        // succeeds.
        presenter.applySign(SPUtils.getInstance().getString("userId"),cardNo,mobileNo);

        etInputVer2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables the next button only at exactly six characters; with five or seven it
                // stays disabled.
                if (s.length() == 6) {
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.ib_back, R.id.tv_getVer, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_getVer:
                presenter.applySign(SPUtils.getInstance().getString("userId"),cardNo,mobileNo);
                break;
            case R.id.btn_next:
                // Sends the typed code with the applyNo from the most recent successful request.
                presenter.bindCard(SPUtils.getInstance().getString("userId"),applyNo, etInputVer2.getText().toString());
                break;
        }
    }

    @Override
    public void onApplySignResult(ApplySignResEntity applySignResEntity) {
        // Starts the countdown and then replaces applyNo with the number from this response.
        startCountDown();
        applyNo = applySignResEntity.getApplyNo();
    }

    @Override
    public void onBindResult(boolean success, String retDesc) {
        LogUtils.e(retDesc);
        if(success){
            // Status "1" with the success message; status "0" with the failure message and retDesc
            // appended to it.
            AddBankCardResultActivity.start(this,"1","绑定成功");
        }else {
            AddBankCardResultActivity.start(this,"0","绑定失败"+retDesc);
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
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void startCountDown() {
        // Each call makes a new timer on tvGetVer, running 60 * 1000 = 60000 ms in 1000 ms ticks.
        ResendCountdownTimer resendTimer = new ResendCountdownTimer(tvGetVer, 60 * 1000, 1 * 1000);
        resendTimer.start();
    }
}
