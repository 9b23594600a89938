/*
 * Sends one infos string to the saveMotorcade endpoint and reports through a ResultCallback. The
 * call runs on the IO scheduler and delivers on the main thread. It is bound to the hosting
 * activity, so nothing is delivered after the activity reaches DESTROY.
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
 * 获取订单详情条
 */
public class OrderDetailPresenter extends BasePresenter implements GoodsDetailContract {
    /**
     * autoCallback in the method below is final so the anonymous subscriber can capture it.
     */
    public OrderDetailPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void saveMotorcade(final ResultCallback autoCallback, String infos) {
        // Saves the fleet entries in infos and relays the raw result to the callback.
        ApiClient.getInstance().getApiService().saveMotorcade(infos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntityPlusSubscriber() {

                    // The result is untyped here, because BaseEntityPlusSubscriber is not generic.
                    @Override
                    public void onSuccess(Object baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    // The Throwable is dropped; the callback gets the error text alone.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }
}
