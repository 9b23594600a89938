/*
 * Saves an edited address: with a view attached it shows loading, hands the request to
 * AddressEditPresenter.editAddress, then passes the reply or error message to the ResultView.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.AddressManagerEditReq;
import com.torrelio.lcloud.broker.mvp.presenter.AddressEditPresenter;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.view.ResultView;

public class AddressPresenter extends BasePresenter2<ResultView> {

    private BaseActivity2 activity;

    public AddressPresenter(BaseActivity2 activity) {
        this.activity = activity;
    }

    public void saveAddress(AddressManagerEditReq request) {
        // Returning early on a missing view means nothing is sent and no loading indicator
        // appears.
        if (getView() == null) return;
        getView().showLoading();

        // A fresh AddressEditPresenter is made per save, bound to the activity given at
        // construction.
        new AddressEditPresenter(activity).editAddress(new ApiContract.ResultCallback() {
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
