/*
 * Changes a user's password and sends dynamic codes for a ListResultView, each through a fresh
 * helper built from the stored activity. Password changes report under code 1 and code sends under
 * code 2 through handleResult, and any error goes to showError.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.ConfirmPresenter;
import com.torrelio.lcloud.broker.mvp.presenter.FetchSettingsPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

public class OrderRecordPresenter extends BasePresenter2<ListResultView> {

    private BaseActivity2 context;

    public OrderRecordPresenter(BaseActivity2 context) {
        this.context = context;
    }

    public void changePassword(String userId, String mobile, String dynamicCode, String pwd) {
        // No loading is shown and the view is not checked before the request; the four arguments
        // go to ConfirmPresenter in this order.
        ConfirmPresenter api = new ConfirmPresenter(context);
        api.changePassword(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, userId, mobile, dynamicCode, pwd);
    }

    public void sendDynamicCode(String mobile, String codeType) {
        FetchSettingsPresenter api = new FetchSettingsPresenter(context);
        // Only the loading call is guarded; the code is requested even with no view, and the
        // callbacks then use the view unchecked.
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
