/*
 * Fetches the coupon dialog content for an id and hands a CouponDialogResEntity to the caller's
 * ResultCallback. The request runs on the IO scheduler and its result is delivered on the main
 * thread. It is bound to the hosting activity, so it stops at DESTROY.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.CouponDialogResEntity;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 领取优惠
 */
public class CouponDialogPresenter extends BasePresenter implements CouponDialogContract {


    public CouponDialogPresenter(BaseActivity2 context) {
        super(context);
    }

    /**
     * id is passed through unchanged; nothing here checks it for null or empty.
     */
    @Override
    public void getCouponDialog(final ResultCallback autoCallback, String id) {
        ApiClient.getInstance().getApiService().getCouponDialog(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<CouponDialogResEntity>() {
                    // The typed entity is handed to the callback unchanged.
                    @Override
                    public void onSuccess(CouponDialogResEntity baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    // Only the error text is forwarded; the Throwable is dropped.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }
}
