/*
 * Replaces a user's mobile number. replaceMobile sends the user id, a dynamic code and the new
 * mobile to the server and relays the untyped reply or the error message to the ResultCallback.
 * The request runs on the IO scheduler, answers on the main thread, and ends when the activity
 * reaches DESTROY.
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
 * 添加支付卡
 */
public class PayPresenter extends BasePresenter implements AddBankCardContract {
    public PayPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void replaceMobile(final ResultCallback autoCallback, String userId, String dynamicCode, String mobile) {
        // Sends the user id, dynamic code and new mobile to replace the mobile.
        ApiClient.getInstance().getApiService().replaceMobile(userId,dynamicCode,mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntityPlusSubscriber() {

                    // The reply is passed on as an Object without being read here.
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
