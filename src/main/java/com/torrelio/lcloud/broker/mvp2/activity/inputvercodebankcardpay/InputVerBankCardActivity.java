/*
 * Pays a mall order with a bound card in three server steps, run through
 * InputVerBankCardPresenter. payByCard asks for the payment, confirm sends the six-digit SMS code
 * with the payment number that payByCard returned, and queryResult reads the outcome. The order
 * number, card id and return action arrive as extras from start3. paymentNo is set only by a
 * successful payByCard and links the steps; the next button refuses to confirm while it is null.
 * Opening the screen already asks for the payment, the resend link asks again, and each success
 * starts the resend countdown.
 */
package com.torrelio.lcloud.broker.mvp2.activity.inputvercodebankcardpay;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseMvpActivity;
import com.torrelio.lcloud.broker.entity.GetPayResultRes;
import com.torrelio.lcloud.broker.entity.PaymentOrderRes;
import com.torrelio.lcloud.broker.mvp.view.activity.PayOrderAccessActivity;
import com.torrelio.lcloud.broker.widget.LoadingDialog;
import com.torrelio.lcloud.broker.widget.ResendCountdownTimer;

/**
 * Pays a mall order with a bound bank card: the payment is asked for on opening (the bank sends an SMS code), and the
 * six-digit code confirms it; once the payment's result says it is paid, the pay result screen opens with the return
 * action.
 */
public class InputVerBankCardActivity extends BaseMvpActivity<InputVerBankCardActivity, InputVerBankCardPresenter> {

    /** Payment method code of bank-card quick pay (01 balance, 03 Alipay, 04 WeChat). */
    static final String PAYMENT_METHOD = "05";

    private EditText etCode;
    private TextView tvGetVer;
    private View btnNext;
    private String cardId;
    private String orderNo;
    private String returnAction;
    /**
     * Null until payByCard succeeds. A later request replaces it, so confirm uses the newest
     * payment number.
     */
    private String paymentNo;
    private LoadingDialog loadingDialog;

    public static void start3(Activity activity, String cardId, String orderNo, String returnAction) {
        Intent starter = new Intent(activity, InputVerBankCardActivity.class);
        starter.putExtra("cardId", cardId);
        starter.putExtra("orderNo", orderNo);
        starter.putExtra("StringReturnAction", returnAction);
        activity.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_code;
    }

    @Override
    protected InputVerBankCardPresenter createPresenter() {
        return new InputVerBankCardPresenter();
    }

    @Override
    protected void initView() {
        cardId = getIntent().getStringExtra("cardId");
        orderNo = getIntent().getStringExtra("orderNo");
        returnAction = getIntent().getStringExtra("StringReturnAction");
        etCode = findViewById(R.id.et_input_ver2);
        tvGetVer = findViewById(R.id.tv_getVer);
        btnNext = findViewById(R.id.btn_next);
        ((TextView) findViewById(R.id.tv_mobile)).setText(String.format(getString(R.string.str_input_verification_notes), SPUtils.getInstance().getString("mobile")));
        // Disabled until the code field holds exactly six characters; onTextChanged keeps it in
        // step with each edit.
        btnNext.setEnabled(false);
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnNext.setEnabled(s.length() == 6);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        View.OnClickListener clicks = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves three views: back, the resend link and, as the remaining
                // case, the next button.
                if (v.getId() == R.id.ib_back) {
                    finish();
                } else if (v.getId() == R.id.tv_getVer) {
                    // Resending asks for a new payment for the same order and card; on success it
                    // replaces paymentNo.
                    presenter.payByCard(orderNo, SPUtils.getInstance().getString("userId"), cardId);
                } else if (paymentNo == null) {
                    ToastUtils.showShort("请先获取验证码");
                } else {
                    presenter.confirm(paymentNo, etCode.getText().toString());
                }
            }
        };
        findViewById(R.id.ib_back).setOnClickListener(clicks);
        tvGetVer.setOnClickListener(clicks);
        btnNext.setOnClickListener(clicks);
        // The first request is made on opening, so the code is sent without a tap.
        presenter.payByCard(orderNo, SPUtils.getInstance().getString("userId"), cardId);
    }

    void onPaymentApplied(PaymentOrderRes res) {
        paymentNo = res.getPaymentNo();
        // The countdown gets the resend link, 60 * 1000 = 60000 ms in total and 1000 ms ticks.
        new ResendCountdownTimer(tvGetVer, 60 * 1000, 1000).start();
    }

    void onPaymentConfirmed() {
        // Confirmation alone is not the outcome; the status is queried with the same payment
        // number.
        presenter.queryResult(paymentNo);
    }

    /** As the recharge and pay screen: the success page only once the payment is paid; other states stay here. */
    void onPayResult(GetPayResultRes res) {
        // Calling equals on the constant keeps a null status from throwing; a null status just
        // counts as not paid.
        if ("SUCCESS".equals(res.getPaymentStatus())) {
            // returnAction from start3 passes unchanged to the success screen, and finish keeps
            // back from returning to a paid order.
            PayOrderAccessActivity.start(this, returnAction);
            finish();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showLoading() {
        // Each call makes a new dialog; hideLoading dismisses only the latest one.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
