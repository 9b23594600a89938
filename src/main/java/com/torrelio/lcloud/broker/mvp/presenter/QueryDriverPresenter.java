/*
 * Fetches the list of drivers tied to a mobile number through getDriversForWaybill. The call runs
 * on the IO scheduler and the result is handled on the main thread.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.QueryDriverRes;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * Implements getDriversForWaybill by querying drivers for the given mobile; the callback receives a List of
 * QueryDriverRes.
 */
public class QueryDriverPresenter extends BasePresenter implements ConfirmReceiptContract {

    public QueryDriverPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getDriversForWaybill(ApiContract.ResultCallback callback, String mobile) {
        // The subscription is disposed on the activity's DESTROY event, after which a late
        // response reaches neither callback method.
        ApiClient.getInstance().getApiService()
                .getDriversForWaybill(mobile)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<List<QueryDriverRes>>() {
                    // The presenter does not inspect the list before passing it on, so empty-list
                    // handling rests with the caller.
                    @Override
                    public void onSuccess(List<QueryDriverRes> data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
