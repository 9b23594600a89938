/*
 * Moves a waybill through its loading and receiving steps with four calls, each sending the user
 * id, waybill number, weight, cube and receive time. moveToNextState and confirmPickup target the
 * loading endpoints, and the second adds an image. confirmDelivery and confirmSigned target the
 * receiving endpoints in the same form-then-image pairing. The loading calls replace a null weight
 * or cube with an empty string, while the receiving calls pass them as given. Every call runs on
 * the IO scheduler, delivers a ResultRes on the main thread and stops when the activity is
 * destroyed.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.ResultRes;
import com.torrelio.lcloud.broker.entity.WaybillNextStateReq;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.blankj.utilcode.util.LogUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class WaybillNextStatePresenter extends BasePresenter implements WaybillStateContract {

    public WaybillNextStatePresenter(BaseActivity2 context) {
        super(context);
    }

    @Override
    public void moveToNextState(ApiContract.ResultCallback callback, WaybillNextStateReq req) {
        // A null weight or cube becomes "". For example, weight null and cube "12" send "" and
        // "12", so the loading form never receives null for either field.
        ApiClient.getInstance().getApiService()
                .submitLoadingInfoForm(req.getUserId(), req.getWaybillNo(), req.getWeight() == null ? "" : req.getWeight(),
                        req.getCube() == null ? "" : req.getCube(), req.getReceiveTime())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<ResultRes>() {
                    @Override
                    public void onSuccess(ResultRes data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

    @Override
    public void confirmPickup(ApiContract.ResultCallback callback, WaybillNextStateReq req) {
        // This applies the same null-to-empty handling as moveToNextState, plus req.getImage() as
        // the last argument for submitLoadingInfo.
        ApiClient.getInstance().getApiService()
                .submitLoadingInfo(req.getUserId(), req.getWaybillNo(), req.getWeight() == null ? "" : req.getWeight(),
                        req.getCube() == null ? "" : req.getCube(), req.getReceiveTime(), req.getImage())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<ResultRes>() {
                    @Override
                    public void onSuccess(ResultRes data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

    @Override
    public void confirmDelivery(ApiContract.ResultCallback callback, WaybillNextStateReq req) {

        // Only a synchronous exception from building or subscribing the chain lands in this catch,
        // such as one from a null req. It is logged, and the callback is not called.
        try {
            // Weight and cube are sent as given here, so a null value is not replaced with an
            // empty string as it is on the loading calls.
            ApiClient.getInstance().getApiService()
                    .submitReceiveInfoForm(req.getUserId(), req.getWaybillNo(), req.getWeight(),
                            req.getCube(), req.getReceiveTime())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseEntitySubscriber<ResultRes>() {
                        @Override
                        public void onSuccess(ResultRes data) {
                            callback.onSuccess(data);
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            callback.onError(errorMsg);
                        }
                    });
        } catch (Exception e) {
            // This logs e.toString(), which includes the exception class, whereas
            // FreightQueryGoodsPresenter logs only the message.
            LogUtils.e(new Object[]{e.toString()});
        }

    }

    @Override
    public void confirmSigned(ApiContract.ResultCallback callback, WaybillNextStateReq req) {

        // This is the receiving counterpart of confirmDelivery and also sends req.getImage(). It
        // has no try block, so a synchronous exception here propagates to the caller.
        ApiClient.getInstance().getApiService()
                .submitReceiveInfo(req.getUserId(), req.getWaybillNo(), req.getWeight(),
                        req.getCube(), req.getReceiveTime(), req.getImage())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<ResultRes>() {
                    @Override
                    public void onSuccess(ResultRes data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }


}
