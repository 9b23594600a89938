/*
 * Searches vehicle listings by route, vehicle type, length and number, with paging. Two entry
 * points call the same queryCarSources endpoint with identical arguments and differ only in what
 * ends the subscription. queryCarSources ties it to lifecycle and the activity's DESTROY event,
 * while queryCarSourcesHistory ties it to requestLifecycle and the fragment's DESTROY event. Two
 * constructors let the presenter be built from a BaseActivity or a RequestContext, each passed
 * straight to BasePresenter.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.base.RequestContext;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.QueryCarSourcesReq;
import com.torrelio.lcloud.broker.entity.QueryCarSourcesRes;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class QueryCarSourcesPresenter extends BasePresenter implements QueryCarSourcesContract {

    public QueryCarSourcesPresenter(BaseActivity context) {
        super(context);
    }

    public QueryCarSourcesPresenter(RequestContext context){
        super(context);
    }

    /**
     * Each call fetches only the page named by req.getPageNum() and req.getPageSize() and hands
     * that response back unmerged. Accumulating pages across calls is left to the caller.
     */
    @Override
    public void queryCarSources(ApiContract.ResultCallback callback, QueryCarSourcesReq req) {

        ApiClient.getInstance().getApiService()
                .queryCarSources(req.getFromCode(), req.getToCode(), req.getVehicleType(), req.getVehicleLength(),
                        req.getVehicleNumber(), req.getPageNum(), req.getPageSize())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<QueryCarSourcesRes>() {
                    @Override
                    public void onSuccess(QueryCarSourcesRes data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

    /**
     * This uses the same endpoint and arguments as queryCarSources; only the lifecycle binding
     * differs. Results stop arriving once the fragment-side lifecycle reports DESTROY, rather than
     * the activity.
     */
    @Override
    public void queryCarSourcesHistory(ApiContract.ResultCallback callback, QueryCarSourcesReq req) {
        ApiClient.getInstance().getApiService()
                .queryCarSources(req.getFromCode(), req.getToCode(), req.getVehicleType(), req.getVehicleLength(),
                        req.getVehicleNumber(), req.getPageNum(), req.getPageSize())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(requestLifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<QueryCarSourcesRes>() {
                    // Success and failure both pass straight through to the callback on the main
                    // thread.
                    @Override
                    public void onSuccess(QueryCarSourcesRes data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
