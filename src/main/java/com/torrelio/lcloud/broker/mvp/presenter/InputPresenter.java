/*
 * Registers an account by sending the mobile number, verification code, password, user type,
 * source and version to the register endpoint in that order. The network call runs on the IO
 * scheduler and the result comes back on the main thread. The subscription ends when the activity
 * is destroyed.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.InputEntity;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class InputPresenter extends BasePresenter implements SubmitWaybillContract {

    public InputPresenter(BaseActivity context) {
        super(context);
    }


    @Override
    public void register(ApiContract.ResultCallback callback, String mobile, String vCode, String password, String userType, String source, String version) {
        // The callback gets the parsed InputEntity on success, or only the error message on
        // failure; the Throwable itself is not passed on.
        ApiClient.getInstance().getApiService()
                .register(mobile, vCode, password, userType, source, version)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<InputEntity>() {
                    @Override
                    public void onSuccess(InputEntity data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
