/*
 * Shows a cargo transport agreement for the driver id passed in the intent, and lets the user
 * accept it only after a countdown. initView disables the accept button and reads driverId.
 * initData then asks the presenter to load the agreement for the stored userId and that driver. A
 * type 1 result fills in the title and the HTML body and starts a handler that ticks once a
 * second; when the count runs out the button is enabled, and a click on it asks the presenter to
 * accept. A type 2 result closes the screen, and onDestroy drops any pending ticks.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.entity.TlectronContractSourceRes;
import com.torrelio.lcloud.broker.mvp.view.HomeFindCarView;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

import com.torrelio.lcloud.broker.base.BaseMvpActivity;
import com.torrelio.lcloud.broker.mvp.presenter2.TlectronContractPresenter;

public class TlectronContractTransportActivity extends BaseMvpActivity<HomeFindCarView, TlectronContractPresenter>
        implements HomeFindCarView {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_recharge_list)
    TextView tv_title_recharge_list;
    @BindView(R.id.id_content_tv)
    TextView id_content_tv;
    @BindView(R.id.id_agreement_bu)
    Button id_agreement_bu;
    /**
     * Read from the "driverId" intent extra and sent with both the load and the accept calls.
     */
    private String driverId;
    /**
     * Message code for the countdown ticks; removeCallbacksAndMessages(null) clears those messages
     * whatever their code.
     */
    private final int countdownWhat = 10015;
    /**
     * Seconds before accepting is allowed. Each tick decrements it and nothing resets it, so a
     * second load continues from the current value.
     */
    private int countdownSeconds = 6;
    private LoadingDialog loadingDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_tlectron_contract;
    }

    @Override
    protected TlectronContractPresenter createPresenter() {
        presenter = new TlectronContractPresenter(this);
        return presenter;
    }

    @Override
    protected void initData() {
        requestAgreement();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showLoading() {
        // Creates a new dialog on each call, and the result and error callbacks dismiss only the
        // most recent one.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();

    }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("货物运输协议");
        tv_title_recharge_list.setVisibility(View.GONE);
        // The button stays disabled until the countdown handler reaches zero.
        id_agreement_bu.setClickable(false);
        id_agreement_bu.setEnabled(false);
        driverId = getIntent().getStringExtra("driverId");
        // A missing or empty extra shows a toast and ends the screen.
        if(TextUtils.isEmpty(driverId)){
            ToastUtils.showLong("参数有误");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the queued ticks stops handleMessage from touching views after destroy; the
        // handler is then set to null.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }
    }

    @OnClick({R.id.ib_back, R.id.id_agreement_bu})
    public void onIbBackClicked(View view) {

        switch (view.getId()) {
            //退出
            case R.id.ib_back:
                finish();
                break;
            //同意
            case R.id.id_agreement_bu:
                // userId comes from the SPUtils default preferences, and the outcome comes back
                // through onResult type 2 or onError.
                presenter.acceptAgreement(SPUtils.getInstance().getString("userId"), driverId);
                break;
        }
    }

    public void requestAgreement() {
        presenter.loadAgreement(SPUtils.getInstance().getString("userId"), driverId);
    }

    @Override
    public void onResult(Integer type, Object data) {
        // Dismisses before branching, so any result type ends the loading display.
        if(loadingDialog!=null) loadingDialog.dismiss();
        switch (type) {
            case 1:
                if (data != null && data instanceof TlectronContractSourceRes) {
                    TlectronContractSourceRes agreementRes = (TlectronContractSourceRes) data;
                    if (agreementRes != null) {
                        tvTitle.setText(agreementRes.getAgreementName());
                        id_content_tv.setText(Html.fromHtml(agreementRes.getContent()));
                        // Clearing queued ticks first keeps a repeated load from running two
                        // countdown chains at once.
                        countdownHandler.removeCallbacksAndMessages(null);
                        // Worked example: counting from 6, the ticks at 1 to 5 seconds show 5 down
                        // to 1 and reschedule, and the tick at 6 seconds reaches 0 and enables the
                        // button.
                        countdownHandler.sendEmptyMessageDelayed(countdownWhat, 1000);
                    }
                }
                break;
            case 2:
                finish();
                break;
        }
    }

    @Override
    public void onError(String msg) {
        if(loadingDialog!=null) loadingDialog.dismiss();

        ToastUtils.showShort(msg);
    }

    /**
     * Built without a looper argument, so it uses the looper of the thread that constructs the
     * activity, and every tick runs on that thread.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            countdownSeconds = countdownSeconds - 1;
            // The <= test also covers a count that is already below zero when a second load starts
            // after the first countdown has ended.
            if (countdownSeconds <= 0) {
                id_agreement_bu.setClickable(true);
                id_agreement_bu.setEnabled(true);
                id_agreement_bu.setText("确定");
            } else {
                id_agreement_bu.setClickable(false);
                id_agreement_bu.setEnabled(false);
                id_agreement_bu.setText(countdownSeconds + "倒计时");
                // Only this branch reschedules, so the chain stops once the button is enabled.
                countdownHandler.sendEmptyMessageDelayed(countdownWhat, 1000);
            }
        }
    };
}
