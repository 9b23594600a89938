/*
 * Runs a freight-information query for a fragment-hosted screen and pushes the reply into a
 * ResultView; this presenter is the callback, so onSuccess and onError serve every queryFreight
 * call.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseMvpFragment;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.FreightQueryGoodsReq;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.FreightQueryGoodsPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;

/**
 * Passes the query to FreightQueryGoodsPresenter.queryMyFreightInfo, with this presenter as the callback.
 */
public class FreightQueryPresenter extends BasePresenter2<ResultView> implements ApiContract.ResultCallback {

    private final FreightQueryGoodsPresenter goodsPresenter;

    /**
     * Built from a BaseMvpFragment rather than an activity; the helper presenter is created once
     * here and kept for the object's lifetime.
     */
    public FreightQueryPresenter(BaseMvpFragment fragment) {
        goodsPresenter = new FreightQueryGoodsPresenter(fragment);
    }

    /**
     * No view check or loading state happens here; the request is forwarded straight away.
     */
    public void queryFreight(FreightQueryGoodsReq request) {
        goodsPresenter.queryMyFreightInfo(this, request);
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
