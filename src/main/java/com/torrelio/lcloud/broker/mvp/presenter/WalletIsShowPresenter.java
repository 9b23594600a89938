/*
 * Fetches module configuration from getModuleConfig, which takes no arguments. The request runs on
 * the IO scheduler, and the WalletIsShowRes is passed to a callback on the main thread.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.base.RequestContext;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.WalletIsShowRes;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Implements getModuleConfig by asking the server whether the wallet should be shown; needs a
 * RequestContext since the call binds to requestLifecycle.
 */
public class WalletIsShowPresenter extends BasePresenter implements UserInfoContract {

    public WalletIsShowPresenter(RequestContext context) {
        super(context);
    }

    @Override
    public void getModuleConfig(ApiContract.ResultCallback callback) {
        // The chain is tied to FragmentEvent.DESTROY, so the result still arrives while the
        // fragment is stopped, but not after it is destroyed.
        ApiClient.getInstance().getApiService()
                .getModuleConfig()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(requestLifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<WalletIsShowRes>() {
                    // The response is forwarded untouched; reading the wallet flag out of it is
                    // the caller's job.
                    @Override
                    public void onSuccess(WalletIsShowRes data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
