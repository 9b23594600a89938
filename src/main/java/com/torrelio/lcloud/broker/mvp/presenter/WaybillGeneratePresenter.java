/*
 * Creates a waybill by sending twenty-four fields of a WaybillGenerateReq to createWaybill. These
 * cover the sender, order and goods, vehicle and driver, price, prepaid money and loss rate, and
 * the loading and receiving contacts and addresses. They also include oil card details and the
 * linked freight info id. The request runs on the IO scheduler, and its outcome reaches the
 * callback on the main thread unless the activity is destroyed first.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.WaybillGenerateReq;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.blankj.utilcode.util.LogUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class WaybillGeneratePresenter extends BasePresenter implements GenerateWaybillContract {

    public WaybillGeneratePresenter(BaseActivity2 context) {
        super(context);
    }

    @Override
    public void generateWaybill(ApiContract.ResultCallback callback, WaybillGenerateReq req) {
        // Arguments are positional, so their order must follow createWaybill's parameter list. The
        // getter getFregihtInfoId is called by that spelling.
        ApiClient.getInstance().getApiService()
                .createWaybill(req.getDeliverUserId(), req.getConsignOrderNo(), req.getGoodsClassificationCode(),
                        req.getGoodsName(), req.getVehicleNumber(), req.getDriverId(),
                        req.getPrice(), req.getPrepaidMoney(), req.getLossRate(),
                        req.getLoadingLinkman(), req.getLoadingLinkphone(), req.getLoadingAreaCode(), req.getLoadingAddress(),
                        req.getReceiver(), req.getReceiveLinkman(), req.getReceiveLinkphone(), req.getReceiveAreaCode(), req.getReceiveAddress(),
                        req.getOilCardInfos(), req.getFregihtInfoId(), req.getDeliverName(), req.getDeliverPhone(),
                        req.getDriverName(), req.getDriverPhone())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntityPlusSubscriber() {
                    // The payload arrives as a plain Object from the untyped
                    // BaseEntityPlusSubscriber.
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                        // Logging happens after the callback, so the caller sees the error message
                        // before the Throwable's own message is written to the log.
                        LogUtils.e(new Object[]{e.getMessage()});
                    }
                });
    }
}
