/*
 * Asks the service whether a mobile number is already registered and returns the IsRegistRes or
 * the error text via ResultCallback. Like AuthInfoPresenter, it is built from a BaseActivity, not
 * a BaseActivity2.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.IsRegistRes;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;

public class RegistCheckPresenter extends BasePresenter implements RegistCheckContract {

    public RegistCheckPresenter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void checkRegistered(final ResultCallback callback, String mobile) {
        // The mobile string is sent without validation. The request runs on io, the main thread
        // gets the answer, and the activity's DESTROY event cancels delivery.
        ApiClient
                .getInstance()
                .getApiService()
                .checkMobileRegistered(mobile)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<IsRegistRes>() {
                    @Override
                    public void onSuccess(IsRegistRes data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        // Only the message is forwarded; the Throwable is discarded.
                        callback.onError(errorMsg);
                    }
                });
    }
}
