/*
 * Marks one receiving address as the user's default through the setDefaultAddress endpoint. It
 * relays the untyped reply or the error message to the ResultCallback. The request runs on the IO
 * scheduler and answers on the main thread. It is bound to the activity so that it ends at
 * DESTROY.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改登录密码
 */
public class ProfileUpdatePresenter extends BasePresenter implements ChangePasswordContract {
    public ProfileUpdatePresenter(BaseActivity2 context) {
        super(context);
    }

    @Override
    public void changeReceiveAddresses(final ResultCallback autoCallback, String userId, String infoId) {
        // Sends the user id and the address id to the server as given, to make that address the
        // default.
        ApiClient.getInstance().getApiService().setDefaultAddress(userId,infoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntityPlusSubscriber() {

                    // The reply is not inspected; any success is passed on as a plain Object.
                    @Override
                    public void onSuccess(Object baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    // Only errorMsg is forwarded to the caller; the Throwable is discarded.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }
}
