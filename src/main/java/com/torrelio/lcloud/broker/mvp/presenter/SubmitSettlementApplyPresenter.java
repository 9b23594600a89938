/*
 * Sends a settlement application for a waybill in one of two forms. submitSettlement calls
 * submitSettleApply with the user id, waybill number, car number, holder, loss price, ID card
 * images and oil card details. resubmitSettlement calls submitSettleApplyForm with the same values
 * minus the ID card images. Both run on the IO scheduler, report a raw Object payload on the main
 * thread and stop when the activity is destroyed.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.SubmitSettlementApplyReq;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class SubmitSettlementApplyPresenter extends BasePresenter implements SettlementContract {

    public SubmitSettlementApplyPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void submitSettlement(ApiContract.ResultCallback callback, SubmitSettlementApplyReq req) {
        // getIdCardImages() sits between the loss price and the oil card details, and it is the
        // only argument the two methods do not share.
        ApiClient.getInstance().getApiService()
                .submitSettleApply(req.getUserId(), req.getWaybillNo(), req.getCarNumber(), req.getCarHolder(),
                        req.getLossPrice(), req.getIdCardImages(), req.getOilCardInfos())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntityPlusSubscriber() {
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }

                    // The Throwable is dropped and only errorMsg reaches the caller, so no stack
                    // details are logged here.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

    @Override
    public void resubmitSettlement(ApiContract.ResultCallback callback, SubmitSettlementApplyReq req) {
        // This path uses a separate endpoint that takes six values, so any images held in req are
        // not sent.
        ApiClient.getInstance().getApiService()
                .submitSettleApplyForm(req.getUserId(), req.getWaybillNo(), req.getCarNumber(), req.getCarHolder(),
                        req.getLossPrice(), req.getOilCardInfos())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntityPlusSubscriber() {
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

}
