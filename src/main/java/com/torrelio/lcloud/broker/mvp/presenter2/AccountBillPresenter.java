/*
 * Adapts the callback-style account bill query to a ResultView: the request goes to the
 * presenter-package AccountBillPresenter of the same simple name, and its success or error message
 * is forwarded to the attached view.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.AccountBillReq;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.view.ResultView;

public class AccountBillPresenter extends BasePresenter2<ResultView> {

    private BaseActivity2 activity;

    public AccountBillPresenter(BaseActivity2 activity) {
        this.activity = activity;
    }

    public void queryAccountBill(AccountBillReq request) {
        // With no view attached the query is not sent at all, and no loading state is shown before
        // the request in either case.
        if (getView() == null) return;

        new com.torrelio.lcloud.broker.mvp.presenter.AccountBillPresenter(activity).getAccountBill(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().showResult(data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, request);
    }
}
