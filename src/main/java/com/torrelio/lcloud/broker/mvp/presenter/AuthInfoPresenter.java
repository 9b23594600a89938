/*
 * Looks up a user's authentication records and returns them as a list through ResultCallback.
 * Unlike most presenters here it takes a BaseActivity rather than a BaseActivity2, and the request
 * is bound to that activity's DESTROY event.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.GetAuthInfoRes;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;

import java.util.List;

public class AuthInfoPresenter extends BasePresenter implements AuthInfoContract {

    public AuthInfoPresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * The second argument goes to the service as authType, as the contract names it.
     * Failure forwards only errorMsg.
     */
    @Override
    public void getAuthInfo(final ResultCallback callback, String userId, String authType) {
        // The request runs on io and the answer arrives on the main thread.
        ApiClient
                .getInstance()
                .getApiService()
                .getAuthInfo(userId, authType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<List<GetAuthInfoRes>>() {
                    @Override
                    public void onSuccess(List<GetAuthInfoRes> data) {
                        // The success value is a List of GetAuthInfoRes passed as Object, so the
                        // receiver must cast it to a List, not to a single record.
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
