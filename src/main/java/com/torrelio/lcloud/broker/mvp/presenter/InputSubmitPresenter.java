/*
 * Logs a user in by passing the login name, password, login type, source and version straight to
 * the login service call. It returns the InputEntity or the error message through ResultCallback,
 * and each call creates its own subscription because the presenter keeps no state.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.InputEntity;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;

public class InputSubmitPresenter extends BasePresenter implements InputSubmitContract {

    public InputSubmitPresenter(BaseActivity2 activity) {
        super(activity);
    }

    @Override
    public void login(final ResultCallback callback, String loginName, String password, String loginType, String loginSource, String version) {
        // No argument is checked or altered before sending, so empty or null values go to the
        // service as given. The subscription is disposed on the activity's DESTROY event.
        ApiClient
                .getInstance()
                .getApiService()
                .login(loginName, password, loginType, loginSource, version)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<InputEntity>() {

                    @Override
                    public void onSuccess(InputEntity data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
