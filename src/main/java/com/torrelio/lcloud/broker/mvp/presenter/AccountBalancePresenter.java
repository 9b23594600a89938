/*
 * Requests the wallet balance for a user id and reports back through ApiContract.ResultCallback.
 * The request runs on the RxJava io scheduler, results come back on the Android main thread, and
 * RxLifecycle ends the stream when the host activity is destroyed.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.AccountBalanceRes;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;

/**
 * Presenter that fetches a user's account balance and hands the result to a ResultCallback.
 */
public class AccountBalancePresenter extends BasePresenter implements AccountBalanceContract {

    public AccountBalancePresenter(BaseActivity2 activity) {
        super(activity);
    }

    /**
     * Only errorMsg reaches the callback on failure; the Throwable is dropped here. userId is
     * passed through unchecked.
     */
    @Override
    public void getAccountBalance(final ResultCallback callback, String userId) {
        // Order matters here: subscribeOn moves the request onto io, observeOn moves delivery to
        // the main thread, and bindUntilEvent(DESTROY) disposes the stream once the activity is
        // destroyed, so the callback may never fire.
        ApiClient
                .getInstance()
                .getApiService()
                .getWalletBalance(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<AccountBalanceRes>() {
                    @Override
                    public void onSuccess(AccountBalanceRes data) {
                        // The AccountBalanceRes is handed over as a plain Object, so the receiver
                        // must cast it back.
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
