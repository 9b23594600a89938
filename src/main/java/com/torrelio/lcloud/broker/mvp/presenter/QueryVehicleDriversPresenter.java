/*
 * Fetches the drivers linked to a vehicle, keyed by the value passed as mobile. The request runs
 * on the IO scheduler, and a List of QueryVehicleDrivers reaches the caller on the main thread.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.QueryVehicleDrivers;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * Implements getVehicleDrivers by querying the drivers of a vehicle; the callback receives a List of
 * QueryVehicleDrivers.
 */
public class QueryVehicleDriversPresenter extends BasePresenter implements DeleteBankCardContract {

    public QueryVehicleDriversPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getVehicleDrivers(ApiContract.ResultCallback callback, String mobile) {
        // The chain is bound to the activity's DESTROY event, so no callback runs after the
        // activity is destroyed.
        ApiClient.getInstance().getApiService()
                .getVehicleDrivers(mobile)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<List<QueryVehicleDrivers>>() {
                    // The list goes through unchanged; sorting, filtering and empty handling are
                    // up to the caller.
                    @Override
                    public void onSuccess(List<QueryVehicleDrivers> data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
