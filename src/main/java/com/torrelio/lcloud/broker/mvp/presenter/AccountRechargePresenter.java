/*
 * Starts a wallet recharge by sending the user id, total amount, payment method and terminal from
 * an AccountRechargeReq. It passes the AccountRechargeRes or the error text to the ResultCallback,
 * with network work on io and results on the main thread.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.AccountRechargeReq;
import com.torrelio.lcloud.broker.entity.AccountRechargeRes;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;

public class AccountRechargePresenter extends BasePresenter implements AccountRechargeContract {

    public AccountRechargePresenter(BaseActivity2 activity) {
        super(activity);
    }

    @Override
    public void rechargeAccount(final ResultCallback callback, AccountRechargeReq accountRechargeReq) {
        // Arguments are read from the request before subscribing, and their positions must match
        // rechargeWallet. If the activity is destroyed first, the stream is disposed and neither
        // callback method runs.
        ApiClient
                .getInstance()
                .getApiService()
                .rechargeWallet(accountRechargeReq.getUserId(), accountRechargeReq.getTotalAmount(), accountRechargeReq.getPaymentMethod(), accountRechargeReq.getUsedTerminal())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<AccountRechargeRes>() {
                    @Override
                    public void onSuccess(AccountRechargeRes data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
