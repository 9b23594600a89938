/*
 * Shows the wallet balance of the user stored under "userId" and links to the bill, bank card and
 * recharge screens. AccountInfoPresenter fetches the balance in initData and again on every
 * onRestart, so coming back from a linked screen reloads it. Results arrive through the ResultView
 * callbacks. If the response says no payment password is set, the screen opens
 * ChangePayPwdActivity and closes itself.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.AccountBalanceRes;
import com.torrelio.lcloud.broker.mvp.presenter2.AccountInfoPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;
import com.torrelio.lcloud.broker.mvp2.activity.bankcard.BankCardActivity;
import com.torrelio.lcloud.broker.widget.LoadingDialog;

public class WalletActivity extends BaseActivity2 implements ResultView {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title_wallet)
    TextView tvTitleWallet;
    @BindView(R.id.rl_title_bac)
    RelativeLayout rlTitleBac;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_income)
    LinearLayout llIncome;
    @BindView(R.id.ll_bankCard)
    LinearLayout llBankCard;
    @BindView(R.id.tv_recharge)
    Button tvRecharge;

    private LoadingDialog loadingDialog;


    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    /**
     * Also sets the base class presenter field, so the later casts to AccountInfoPresenter in this
     * class work.
     */
    protected AccountInfoPresenter newPresenter() {
        presenter = new AccountInfoPresenter(this);
        return (AccountInfoPresenter) presenter;
    }

    @Override
    protected void initViews() {

        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_B0099ff));

        ibBack.setVisibility(View.VISIBLE);
        tvTitleWallet.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("钱包");
        rlTitleBac.setBackgroundColor(getResources().getColor(R.color.color_B0099ff));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ((AccountInfoPresenter) presenter).getWalletBalance(SPUtils.getInstance().getString("userId"));
    }

    @Override
    protected void initData() {
        ((AccountInfoPresenter) presenter).getWalletBalance(SPUtils.getInstance().getString("userId"));
    }

    /**
     * One handler serves five views and dispatches on the view id; the income row only shows a
     * toast.
     */
    @OnClick({R.id.ib_back, R.id.ll_income, R.id.ll_bankCard, R.id.tv_recharge, R.id.tv_title_wallet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_wallet:
                startActivity(new Intent(context, BilActivity.class));
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.ll_income:
                ToastUtils.showShort("暂未开放...");
                break;
            case R.id.ll_bankCard:
                startActivity(new Intent(context, BankCardActivity.class));
                break;
            case R.id.tv_recharge:
                startActivity(new Intent(context, RechargeActivity.class));
                break;
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
    }

    /**
     * Returns before showing anything if showLoading never created the dialog, so the balance
     * appears only for requests that the presenter started with showLoading.
     */
    @Override
    public void showResult(Object result) {
        if (loadingDialog == null) {
            return;
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (result == null) {
            return;
        }
        // The cast assumes the presenter delivers AccountBalanceRes here; String.valueOf on the
        // float shows 12.5f as "12.5" and 100f as "100.0".
        AccountBalanceRes accountBalanceRes = (AccountBalanceRes) result;
        float balance = accountBalanceRes.getBalance();
        tvBalance.setText(String.valueOf(balance));
        // A missing payment password sends the user to set one and finishes the wallet, so the
        // balance screen does not stay in the back stack.
        if (accountBalanceRes.isUnsetPwd()) {
            ToastUtils.showShort("检测到未设置支付密码，请设置...");
            startActivity(new Intent(this, ChangePayPwdActivity.class));
            this.finish();
        }
    }

    @Override
    public void showError(String error) {
        if (loadingDialog == null) {
            return;
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(error);
    }
}
