/*
 * Looks up a single waybill for a user by its number and hands a WaybillQueryInfoRes to the
 * caller's ResultCallback. The request runs on the IO scheduler and delivers its result on the
 * Android main thread. It is bound to the hosting activity, so the stream ends at DESTROY and no
 * result arrives after that.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.WaybillQueryInfoRes;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 运单号查询
 */
public class WaybillQueryPresenter2 extends BasePresenter implements BankListContract {
    public WaybillQueryPresenter2(BaseActivity2 context) {
        super(context);
    }

    /**
     * Both values go to the server as given; nothing here checks for a null or empty waybill
     * number.
     */
    @Override
    public void getWaybillInfo(final ResultCallback autoCallback, String userId, String waybillNo) {
        // Maps the contract's getWaybillInfo call onto the waybill query endpoint; the waybillNo value
        // travels as that endpoint's second argument.
        ApiClient.getInstance().getApiService().getWaybillInfo(userId,waybillNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<WaybillQueryInfoRes>() {
                    // The typed query result is handed to the callback unchanged.
                    @Override
                    public void onSuccess(WaybillQueryInfoRes baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    // Only errorMsg is forwarded; the Throwable itself is dropped.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }
}
