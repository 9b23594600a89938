/*
 * Saves one receiving address for the editing screen. editAddress reads the fields of an
 * AddressManagerEditReq into the saveReceiveAddress request and runs it on the IO scheduler. It
 * delivers the outcome on the Android main thread to the caller's ResultCallback. The stream is
 * bound to the hosting activity, so nothing is delivered once the activity reaches DESTROY.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.AddressManagerEditReq;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 编辑收货地址
 */
public class AddressEditPresenter extends BasePresenter implements EditAddressContract {
    public AddressEditPresenter(BaseActivity2 context) {
        super(context);
    }

    @Override
    public void editAddress(final ResultCallback autoCallback, AddressManagerEditReq req) {
        // Each getter is read when the call is made, so req must be non-null and fully filled
        // beforehand. The server's reply is not typed and is passed on as an Object.
        ApiClient.getInstance().getApiService().saveReceiveAddress(req.getInfoId(),
                req.getUserId(),
                req.getLinkman(),
                req.getLinkphone(),
                req.getAreaCode(),
                req.getAddress(),
                req.getPostcode(),
                req.getIsDefault())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntityPlusSubscriber() {

                    // autoCallback is declared final so this anonymous subscriber can capture it.
                    @Override
                    public void onSuccess(Object baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    // Only the message string reaches the caller; the Throwable is dropped here.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }
}
