/*
 * Fetches all receiving addresses of one user and hands them to the caller as a List of
 * AddressManagerRes. The request runs on the IO scheduler and its result is delivered on the
 * Android main thread. The stream ends when the bound activity reaches DESTROY, so late replies
 * never touch a destroyed screen.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.AddressManagerRes;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 地址管理
 */
public class AddressListPresenter extends BasePresenter implements DeleteAddressContract {
    public AddressListPresenter(BaseActivity2 context) {
        super(context);
    }

    @Override
    public void getReceiveAddresses(final ResultCallback autoCallback, String userId) {
        // Although the contract names this a delete, the call fetches the address list using
        // userId and returns a list of entries.
        ApiClient.getInstance().getApiService().getReceiveAddresses(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<List<AddressManagerRes>>() {
                    // The list is already typed by the subscriber's generic parameter and is
                    // passed to the callback unchanged.
                    @Override
                    public void onSuccess(List<AddressManagerRes> baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    // The callback gets only the error text; the Throwable is not forwarded.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }
}
