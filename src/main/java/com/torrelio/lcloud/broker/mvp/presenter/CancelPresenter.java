/*
 * Changes the pay password. changePayPassword sends the user id, a dynamic code and the new
 * password to the server. It relays the untyped reply or the error message to the ResultCallback.
 * The call runs on the IO scheduler, answers on the main thread, and is cut off when the activity
 * reaches DESTROY.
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
 * 验证支付卡
 */
public class CancelPresenter extends BasePresenter implements VerifyBankCardContract {
    public CancelPresenter(BaseActivity2 context) {
        super(context);
    }

    @Override
    public void changePayPassword(final ResultCallback autoCallback, String userId, String dynamicCode, String pwd) {
        // Sends the user id, dynamic code and new password to change the pay password.
        ApiClient.getInstance().getApiService().changePayPassword(userId,dynamicCode,pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntityPlusSubscriber() {

                    // The reply is not inspected; any successful result is passed on as a plain
                    // Object.
                    @Override
                    public void onSuccess(Object baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    // Only the error text reaches the caller; the Throwable is dropped.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }
}
