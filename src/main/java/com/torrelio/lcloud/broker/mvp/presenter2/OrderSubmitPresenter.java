/*
 * Changes a pay password through CancelPresenter and sends dynamic codes through
 * FetchSettingsPresenter for a ListResultView, with each call making its own helper from the
 * stored activity. Results come back through handleResult, tagged 1 for the password change and 2
 * for the code send, and failures go through showError.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.CancelPresenter;
import com.torrelio.lcloud.broker.mvp.presenter.FetchSettingsPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

public class OrderSubmitPresenter extends BasePresenter2<ListResultView> {
    private BaseActivity2 context;

    public OrderSubmitPresenter(BaseActivity2 context) {
        this.context = context;
    }

    public void changePayPassword(String userId, String dynamicCode, String pwd) {
        CancelPresenter api = new CancelPresenter(context);
        // Loading is shown only with an attached view, yet the request goes out regardless; both
        // callbacks dereference the view without a check, so it must still be attached when the
        // helper replies.
        if (getView() != null) {
            getView().showLoading();
        }
        api.changePayPassword(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // The view must look for code 1 to react to a completed pay-password change.
                getView().handleResult(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, userId, dynamicCode, pwd);
    }

    /**
     * Same shape as changePayPassword, but the result is delivered under code 2 so the view can route it
     * separately.
     */
    public void sendDynamicCode(String mobile, String codeType) {
        FetchSettingsPresenter api = new FetchSettingsPresenter(context);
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
