/*
 * Sends a dynamic code through FetchSettingsPresenter and replaces a user's mobile through
 * PayPresenter, both for a ListResultView, with each call building its own helper from the stored
 * activity. Results come back through handleResult, tagged 1 for the replacement and 2 for the
 * code send, and errors go to showError.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.FetchSettingsPresenter;
import com.torrelio.lcloud.broker.mvp.presenter.PayPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

public class OrderListPresenter extends BasePresenter2<ListResultView> {
    private BaseActivity2 context;

    public OrderListPresenter(BaseActivity2 context) {
        this.context = context;

    }

    /**
     * Results arrive under code 1; no loading indicator is shown before this request, unlike
     * sendDynamicCode.
     */
    public void replaceMobile(String userId, String dynamicCode, String mobile) {
        PayPresenter api = new PayPresenter(context);
        // userId, dynamicCode and mobile go to the helper in this order; the view is used
        // unchecked in both callbacks.
        api.replaceMobile(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, userId, dynamicCode, mobile);
    }

    public void sendDynamicCode(String mobile, String codeType) {
        FetchSettingsPresenter api = new FetchSettingsPresenter(context);
        // Loading is shown only when a view is attached; the send itself is not skipped.
        if (getView() != null) {
            getView().showLoading();
        }
        api.sendDynamicCode(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(2, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, mobile, codeType);
    }


}
