package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.QueryDriverPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;

/**
 * Confirms a receipt for one waybill and reports the result to a ResultView.
 */
public class ReceiptPresenter extends BasePresenter2<ResultView> implements ApiContract.ResultCallback {

    private BaseActivity2 activity;

    public ReceiptPresenter(BaseActivity2 activity) {
        this.activity = activity;
    }

    /**
     * 确认回单
     * */

    public void submitReceipt(String waybillId) {
        // Needs an attached view; getView() is used with no null check.
        getView().showLoading();
        // A new QueryDriverPresenter is built on each submit.
        QueryDriverPresenter presenter = new QueryDriverPresenter(activity);
        presenter.confirmReceipt(this, waybillId);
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
