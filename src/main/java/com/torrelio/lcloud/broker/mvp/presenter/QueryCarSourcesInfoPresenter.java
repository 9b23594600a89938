/*
 * Loads one QueryCarSourcesInfoRes for an id and a user id and returns it to a callback on the
 * main thread. The request runs on the IO scheduler and is cancelled if the activity is destroyed
 * first.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.QueryCarSourcesInfoRes;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Despite the class name, this implements the cancel-order contract and calls the getCarSourceInfo
 * endpoint with an id and a userId.
 */
public class QueryCarSourcesInfoPresenter extends BasePresenter implements CancelOrderContract {

    public QueryCarSourcesInfoPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getCarSourceInfo(ApiContract.ResultCallback callback, String id, String userId) {
        // id comes before userId, matching the endpoint's parameter order. Once the activity emits
        // DESTROY the subscription is disposed, and neither onSuccess nor onFailure runs.
        ApiClient.getInstance().getApiService()
                .getCarSourceInfo(id, userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<QueryCarSourcesInfoRes>() {
                    @Override
                    public void onSuccess(QueryCarSourcesInfoRes data) {
                        callback.onSuccess(data);
                    }

                    // Only errorMsg is forwarded on failure; the Throwable is discarded here.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
