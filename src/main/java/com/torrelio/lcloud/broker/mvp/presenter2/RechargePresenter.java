/*
 * Drives a recharge and payment screen: starting a recharge, checking a recharge order by payment
 * number, paying an order and reading the wallet balance. Every method first requires an attached
 * ListResultView, shows loading, then builds a fresh helper presenter from the stored activity; a
 * reply comes back through handleResult with a method-specific tag, or through showError, so one
 * view callback can route all four replies.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.AccountRechargeReq;
import com.torrelio.lcloud.broker.entity.PayMentOrderReq;
import com.torrelio.lcloud.broker.mvp.presenter.AccountBalancePresenter;
import com.torrelio.lcloud.broker.mvp.presenter.AccountRechargePresenter;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.PayOrderPresenter;
import com.torrelio.lcloud.broker.mvp.presenter.PayResultPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

/**
 * handleResult tags: 1 recharge, 2 order query, 3 payment, 4 wallet balance.
 */
public class RechargePresenter extends BasePresenter2<ListResultView> {

    private BaseActivity2 activity;

    public RechargePresenter(BaseActivity2 activity) {
        this.activity = activity;
    }

    public void recharge(AccountRechargeReq request) {
        // Returning early with no view means no request goes out and no loading appears; the same
        // guard opens each method here.
        if (getView() == null) return;
        getView().showLoading();

        new AccountRechargePresenter(activity).rechargeAccount(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, request);
    }

    /**
     * paymentNo is the only input and is passed unchanged to the helper.
     */
    public void queryRechargeOrder(String paymentNo) {
        if (getView() == null) return;
        getView().showLoading();

        // The order check is done by PayResultPresenter.getPayResult, and its reply is tagged 2 to
        // keep it apart from the recharge reply tagged 1.
        new PayResultPresenter(activity).getPayResult(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(2, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, paymentNo);
    }

    public void payOrder(PayMentOrderReq params) {
        if (getView() == null) return;
        getView().showLoading();

        // PayOrderPresenter carries out the payment; a reply tagged 3 marks a finished payOrder
        // call, and a failure carries only the message.
        new PayOrderPresenter(activity).payOrder(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(3, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, params);
    }

    /**
     * 获取钱包余额
     */
    public void getWalletBalance(String userId) {//参数 用户id
        if (getView() == null) return;
        getView().showLoading();

        // AccountBalancePresenter.getAccountBalance is called with the userId, and the
        // result is tagged 4.
        new AccountBalancePresenter(activity).getAccountBalance(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(4, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, userId);
    }
}
