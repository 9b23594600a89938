/*
 * Fetches a page of the user's freight listings and hands the result to a caller's callback.
 * queryMyFreightInfo unpacks a FreightQueryGoodsReq into the nine arguments of the API call. It
 * runs the request on the IO scheduler and delivers the outcome on the Android main thread. There
 * the callback gets either the FreightQueryGoodsRes or an error message.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.RequestContext;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.FreightQueryGoodsReq;
import com.torrelio.lcloud.broker.entity.FreightQueryGoodsRes;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.blankj.utilcode.util.LogUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class FreightQueryGoodsPresenter extends BasePresenter implements SaveLogContract {

    public FreightQueryGoodsPresenter(RequestContext context) {
        super(context);
    }

    @Override
    public void queryMyFreightInfo(ApiContract.ResultCallback callback, Object o) {
        // The contract passes the request as Object, and anything other than a
        // FreightQueryGoodsReq throws ClassCastException here. This cast sits outside the try
        // below, so that exception reaches the caller.
        FreightQueryGoodsReq req = (FreightQueryGoodsReq) o;

        try {

            // The chain is bound to requestLifecycle until FragmentEvent.STOP, so a result
            // arriving after the fragment stops is dropped and neither callback method runs.
            ApiClient.getInstance().getApiService()
                    .queryMyFreightInfo(req.getUserId(), req.getGoodsName(), req.getFromCode(), req.getToCode(), req.getType(),
                            req.getPageNum(), req.getPageSize(), req.getVehicleType(), req.getVehicleLength())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(requestLifecycle.bindUntilEvent(FragmentEvent.STOP))
                    .subscribe(new BaseEntitySubscriber<FreightQueryGoodsRes>() {
                        @Override
                        public void onSuccess(FreightQueryGoodsRes data) {
                            callback.onSuccess(data);
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            callback.onError(errorMsg);
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while building or subscribing the chain land here, such as
            // one from a null req. The callback is not told in that case, while stream errors go
            // to onFailure instead.
            LogUtils.e(new Object[]{e.getMessage()});
        }
    }
}
