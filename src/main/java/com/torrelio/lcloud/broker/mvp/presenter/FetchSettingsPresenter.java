/*
 * Requests a verification code for a mobile number and codeType and reports the outcome via
 * ResultCallback. The request runs on io, the result arrives on the main thread, and the stream
 * ends when the activity is destroyed.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;

/**
 * Presenter that sends an SMS verification code to a mobile number.
 */
public class FetchSettingsPresenter extends BasePresenter implements FetchSettingsContract {

    public FetchSettingsPresenter(BaseActivity2 activity) {
        super(activity);
    }

    @Override
    public void sendDynamicCode(final ResultCallback callback, String mobile, String codeType) {
        ApiClient
                .getInstance()
                .getApiService()
                .sendDynamicCode(mobile, codeType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new BaseEntityPlusSubscriber() {

                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
