/*
 * Loads a WaybillInitRes from getWaybillInit for one string key. The call runs on the IO scheduler
 * and the result is returned on the main thread.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.WaybillInitRes;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Implements getWaybillInit by calling getWaybillInit with the single id; the callback receives a
 * WaybillInitRes.
 */
public class WaybillInitPresenter extends BasePresenter implements CancelWaybillContract {

    public WaybillInitPresenter(BaseActivity2 context) {
        super(context);
    }

    @Override
    public void getWaybillInit(ApiContract.ResultCallback callback, String s) {
        // The key is not validated here, and the subscription ends on the activity's DESTROY
        // event.
        ApiClient.getInstance().getApiService()
                .getWaybillInit(s)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<WaybillInitRes>() {
                    // Success passes the typed result straight on; failure forwards only errorMsg.
                    @Override
                    public void onSuccess(WaybillInitRes data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
