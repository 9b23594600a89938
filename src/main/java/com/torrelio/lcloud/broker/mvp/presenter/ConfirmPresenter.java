/*
 * Changes the login password. changePassword sends the user id, mobile number, dynamic code and
 * new password, and reports the untyped reply or the error message through the ResultCallback. The
 * request runs on the IO scheduler and delivers on the main thread. It is bound to the activity so
 * that it ends at DESTROY.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 立即申请
 */
public class ConfirmPresenter extends BasePresenter implements ApplyCreditContract {
    public ConfirmPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void changePassword(final ResultCallback autoCallback, String userId, String mobile, String dynamicCode, String pwd) {
        // Arguments must stay in the order userId, mobile, dynamicCode, pwd to match the
        // endpoint.
        ApiClient.getInstance().getApiService().changePassword(userId,mobile,dynamicCode,pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntityPlusSubscriber() {

                    // The reply is passed on as an Object without being read or checked here.
                    @Override
                    public void onSuccess(Object baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    // Only the message reaches the caller; the Throwable is discarded.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }
}
