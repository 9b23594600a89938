/*
 * Fetches a page of account bill entries by unpacking an AccountBillReq into separate service
 * arguments. It then forwards the AccountBillRes or the error message to the caller's
 * ResultCallback on the main thread. Nothing is cached, and each call issues a fresh request tied
 * to the activity's lifetime.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.AccountBillReq;
import com.torrelio.lcloud.broker.entity.AccountBillRes;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;

/**
 * 账户流水
 */
public class AccountBillPresenter extends BasePresenter implements AccountBillContract {

    public AccountBillPresenter(BaseActivity2 activity) {
        super(activity);
    }

    @Override
    public void getAccountBill(final ResultCallback resultCallback, AccountBillReq accountBillReq) {

        // The five getters run synchronously on the caller's thread, so a null accountBillReq
        // throws before any request is made. Their order must match queryFundBill's parameters.
        ApiClient
                .getInstance()
                .getApiService()
                .queryFundBill(accountBillReq.getUserId(), accountBillReq.getPageNum(), accountBillReq.getPageSize(), accountBillReq.getSeqFlag(), accountBillReq.getSubject())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<AccountBillRes>() {
                    @Override
                    public void onSuccess(AccountBillRes data) {
                        resultCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        resultCallback.onError(errorMsg);
                    }
                });
    }
}
