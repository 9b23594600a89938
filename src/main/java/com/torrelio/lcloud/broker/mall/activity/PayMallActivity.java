/*
 * Reads the order number and amount from the Intent and shows them. The pay button sends the order
 * number, the stored userId, PAY_BY_BALANCE and an MD5 hex digest of the entered password to
 * payOrderWithCustomer. The request runs on the io scheduler and reports back on the main thread.
 * On success it opens OrderDetailNoTakeActivity for the same order and closes this screen; on
 * failure it toasts the message passed to onFailure.
 */
package com.torrelio.lcloud.broker.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.PaymentOrderRes;
import com.torrelio.lcloud.broker.mall.MallBaseActivity;
import com.torrelio.lcloud.broker.mall.util.IntentKeys;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Pays an old-mall order (IntentKeys.PAY_ORDER_NO, amount IntentKeys.PAY_MONEY) from the account
 * balance with the payment password; then shows the paid order.
 */
public class PayMallActivity extends MallBaseActivity {
    /**
     * Passed as the payment-method argument of payOrderWithCustomer on every payment made from
     * this screen.
     */
    private static final String PAY_BY_BALANCE = "01";

    private EditText etPwd;
    /**
     * Set once in initView from IntentKeys.PAY_ORDER_NO, and reused both for the request and for
     * the screen opened after success.
     */
    private String orderNo;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_mall);
    }

    @Override
    protected void initView() {
        orderNo = getIntent().getStringExtra(IntentKeys.PAY_ORDER_NO);
        ((TextView) findViewById(R.id.tv_mall_title)).setText("订单支付");
        ((TextView) findViewById(R.id.mall_tv_order_num)).setText(orderNo);
        ((TextView) findViewById(R.id.mall_tv_pay_total)).setText(
                String.format(getString(R.string.mall_money_price), getIntent().getStringExtra(IntentKeys.PAY_MONEY)));
        etPwd = findViewById(R.id.et_pay_pwd);
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
    }

    private void pay() {
        // trim() makes a password made only of spaces count as empty, so it sends no request.
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入支付密码");
            return;
        }
        // The password is hashed with EncryptUtils.encryptMD5ToString before sending, so the typed
        // text itself never goes into the request. subscribeOn(io) keeps the call off the main
        // thread, and observeOn(mainThread) lets the callbacks show toasts and start activities.
        ApiClient.getInstance().getApiService()
                .payOrderWithCustomer(orderNo, SPUtils.getInstance().getString("userId"), PAY_BY_BALANCE, EncryptUtils.encryptMD5ToString(pwd), "5")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseEntitySubscriber<PaymentOrderRes>() {
                    @Override
                    public void onSuccess(PaymentOrderRes res) {
                        ToastUtils.showShort("支付成功");
                        // The next screen receives the same order number plus to_order_num_tag =
                        // 1. finish() then removes the pay screen, so Back cannot return to an
                        // order that has already been paid.
                        Intent intent = new Intent(PayMallActivity.this, OrderDetailNoTakeActivity.class);
                        intent.putExtra(IntentKeys.ORDER_NO, orderNo);
                        intent.putExtra("to_order_num_tag", 1);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
