/*
 * Forwards a payment-result lookup for one payment number to a PayResultPresenter helper and
 * relays its outcome to the attached ResultView: loading first, then either showResult with the
 * returned data or showError with the message.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.PayResultPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;

public class AgreementPresenter extends BasePresenter2<ResultView> {

    private BaseActivity2 context;

    public AgreementPresenter(BaseActivity2 context) {
        this.context = context;
    }

    public void getPayResult(String paymentNo) {
        // With no view attached the request is skipped entirely, so nothing is fetched that could
        // not be shown; the callbacks still expect a view when the helper answers.
        if (getView() == null) {
            return;
        }
        getView().showLoading();

        PayResultPresenter api = new PayResultPresenter(context);

        api.getPayResult(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().showResult(data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, paymentNo);
    }
}
