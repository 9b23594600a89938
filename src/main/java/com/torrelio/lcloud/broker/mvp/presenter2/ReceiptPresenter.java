package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.QueryDriverPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;

/**
 * Queries the drivers for one mobile and reports the result to a ResultView.
 */
public class ReceiptPresenter extends BasePresenter2<ResultView> implements ApiContract.ResultCallback {

    private BaseActivity2 activity;

    public ReceiptPresenter(BaseActivity2 activity) {
        this.activity = activity;
    }

    /**
     * 获取待选司机信息
     * */

    public void getDriversForWaybill(String mobile) {
        // Needs an attached view; getView() is used with no null check.
        getView().showLoading();
        // A new QueryDriverPresenter is built on each call.
        QueryDriverPresenter presenter = new QueryDriverPresenter(activity);
        presenter.getDriversForWaybill(this, mobile);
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
