/*
 * Searches the waybills for req.getUserId() by status, route, goods class, waybill number, driver
 * name, vehicle number and creation time, one page at a time. Both methods call queryMyWaybills
 * with the same eleven arguments. queryWaybill ends the subscription on requestLifecycle's
 * FragmentEvent.DESTROY, and queryWaybillPage on lifecycle's ActivityEvent.DESTROY. The two
 * constructors accept a BaseActivity or a RequestContext and pass it to BasePresenter.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.base.RequestContext;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.WaybillQueryReq;
import com.torrelio.lcloud.broker.entity.WaybillQueryRes;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class WaybillQueryPresenter extends BasePresenter implements WaybillQueryContract {

    public WaybillQueryPresenter(BaseActivity context) {
        super(context);
    }

    public WaybillQueryPresenter(RequestContext context) {
        super(context);
    }

    @Override
    public void queryWaybill(ApiContract.ResultCallback callback, WaybillQueryReq req) {
        // pageNum and pageSize sit mid-list, after the waybill number and before the driver name.
        // The returned page is handed over whole, with no merging into earlier results.
        ApiClient.getInstance().getApiService()
                .queryMyWaybills(req.getUserId(), req.getStatus(), req.getFromCode(), req.getToCode(),
                        req.getGoodsClassificationCode(), req.getWaybillNo(), req.getPageNum(), req.getPageSize(),
                        req.getDriverName(), req.getVehicleNumber(), req.getWaybillCreateTime())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(requestLifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<WaybillQueryRes>() {
                    // The result is delivered on the main thread and holds the server's page for
                    // this request only.
                    @Override
                    public void onSuccess(WaybillQueryRes data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

    @Override
    public void queryWaybillPage(ApiContract.ResultCallback callback, WaybillQueryReq req) {
        // This sends an identical request to queryWaybill. Choose between the two by which
        // lifecycle should cancel delivery: the fragment-side one above, or the activity's here.
        ApiClient.getInstance().getApiService()
                .queryMyWaybills(req.getUserId(), req.getStatus(), req.getFromCode(), req.getToCode(),
                        req.getGoodsClassificationCode(), req.getWaybillNo(), req.getPageNum(), req.getPageSize(),
                        req.getDriverName(), req.getVehicleNumber(), req.getWaybillCreateTime())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<WaybillQueryRes>() {
                    @Override
                    public void onSuccess(WaybillQueryRes data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the caller gets only errorMsg; the Throwable is not
                        // forwarded.
                        callback.onError(errorMsg);
                    }
                });
    }
}
