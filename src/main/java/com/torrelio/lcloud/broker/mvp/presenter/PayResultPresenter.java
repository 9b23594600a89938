/*
 * Queries the result of a payment by its id and delivers the GetPayResultRes or the error text
 * through ResultCallback. It uses io for the request and the main thread for the reply.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.GetPayResultRes;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;

public class PayResultPresenter extends BasePresenter implements PayResultContract {

    public PayResultPresenter(BaseActivity2 activity) {
        super(activity);
    }

    @Override
    public void getPayResult(final ResultCallback callback, String paymentId) {
        // Each call is a single lookup, so any repeated checking is up to the caller. A destroyed
        // activity disposes the stream, and no callback follows.
        ApiClient
                .getInstance()
                .getApiService()
                .getPayResult(paymentId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<GetPayResultRes>() {
                    @Override
                    public void onSuccess(GetPayResultRes data) {
                        // The payload is passed as Object, so the receiver casts it back to
                        // GetPayResultRes.
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
