package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.WaybillQueryPresenter2;
import com.torrelio.lcloud.broker.mvp.view.ResultView;

/**
 * Sends the waybill number and remark to WaybillQueryPresenter2.getBankList, with this presenter
 * as the callback.
 */
public class WaybillRemarkPresenter extends BasePresenter2<ResultView> implements ApiContract.ResultCallback {

    private final WaybillQueryPresenter2 waybillQueryPresenter2;

    public WaybillRemarkPresenter(BaseActivity2 activity) {
        waybillQueryPresenter2 = new WaybillQueryPresenter2(activity);
    }

    public void updateRemark(String waybillNo, String remark) {
        // Needs an attached view; there is no null check.
        getView().showLoading();
        waybillQueryPresenter2.getBankList(this, waybillNo, remark);
    }

    @Override
    public void onSuccess(Object t) {
        getView().showResult(t);
    }

    @Override
    public void onError(String msg) {
        getView().showError(msg);
    }
}
