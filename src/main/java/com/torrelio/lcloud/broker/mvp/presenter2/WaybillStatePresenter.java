/*
 * Moves a waybill through its state changes for a ResultView. Each public method shows loading and
 * calls one method on a single WaybillNextStatePresenter with the same request type, passing this
 * presenter as callback, so every transition's reply lands in the same showResult or showError.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.WaybillNextStateReq;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.WaybillNextStatePresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;

public class WaybillStatePresenter extends BasePresenter2<ResultView> implements ApiContract.ResultCallback {

    private final WaybillNextStatePresenter nextStatePresenter;

    public WaybillStatePresenter(BaseActivity2 activity) {
        nextStatePresenter = new WaybillNextStatePresenter(activity);
    }

    /**
     * 确认已到达提货点
     * */
    public void confirmPickup(WaybillNextStateReq request) {
        // confirmPickup sends through the helper's moveToNextState; the helper's method names
        // differ from these, so follow the calls, not the names, when changing one.
        getView().showLoading();
        nextStatePresenter.moveToNextState(this, request);
    }

    /**
     * 确认发车
     * */
    public void startTransport(WaybillNextStateReq request) {
        // startTransport calls the helper's confirmPickup.
        getView().showLoading();
        nextStatePresenter.confirmPickup(this, request);
    }

    /**
     * 确认已到达目的地
     * */
    public void confirmArrival(WaybillNextStateReq request) {
        // confirmArrival calls confirmDelivery on the helper.
        getView().showLoading();
        nextStatePresenter.confirmDelivery(this, request);
    }

    /**
     * 确认完成交货
     * */
    public void completeDelivery(WaybillNextStateReq request) {
        // completeDelivery calls confirmSigned on the helper.
        getView().showLoading();
        nextStatePresenter.confirmSigned(this, request);
    }

    @Override
    public void onSuccess(Object data) {
        getView().showResult(data);
    }

    @Override
    public void onError(String msg) {
        getView().showError(msg);
    }
}
