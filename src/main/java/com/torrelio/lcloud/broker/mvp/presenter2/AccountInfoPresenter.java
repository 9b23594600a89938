/*
 * Looks up a user's wallet balance through AccountBalancePresenter and reports it to an attached
 * ResultView, showing loading first and then either the result or the error message.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.AccountBalancePresenter;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.view.ResultView;

public class AccountInfoPresenter extends BasePresenter2<ResultView> {

    private BaseActivity2 activity;

    public AccountInfoPresenter(BaseActivity2 activity) {
        this.activity = activity;
    }

    public void getWalletBalance(String userId) {
        if (getView() == null) return;
        getView().showLoading();
        // A new AccountBalancePresenter is built from the stored activity for each call; nothing
        // is kept between requests.
        AccountBalancePresenter presenter = new AccountBalancePresenter(activity);
        presenter.getAccountBalance(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().showResult(data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, userId);
    }
}
