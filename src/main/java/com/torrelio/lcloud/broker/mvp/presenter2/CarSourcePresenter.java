/*
 * Sends a dynamic code to a mobile number and checks whether a mobile is registered, each through
 * a fresh helper built from the stored activity. Results reach the ListResultView through
 * handleResult, tagged TYPE_FIRST for the code send and TYPE_SECOND for the registration check, so
 * one view can tell them apart; errors go to showError.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.FetchSettingsPresenter;
import com.torrelio.lcloud.broker.mvp.presenter.RegistCheckPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

public class CarSourcePresenter extends BasePresenter2<ListResultView> {

    /**
     * Result tags: 1 for sendDynamicCode, 2 for checkMobileRegistered.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;

    /**
     * Keeps the helper of the latest code request; checkMobileRegistered uses a local helper and
     * leaves this field alone.
     */
    private FetchSettingsPresenter task;
    private BaseActivity2 context;

    public CarSourcePresenter(BaseActivity2 context) {
        this.context = context;
    }

    public void sendDynamicCode(String mobile, String codeType) {
        task = new FetchSettingsPresenter(context);
        // Loading is shown only with a view attached, but the request is sent either way, and the
        // callbacks use the view unchecked.
        if (getView() != null) {
            getView().showLoading();
        }
        task.sendDynamicCode(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(TYPE_FIRST, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, mobile, codeType);
    }

    public void checkMobileRegistered(String mobile) {
        if (getView() != null) {
            getView().showLoading();
        }
        RegistCheckPresenter task = new RegistCheckPresenter(context);
        task.checkRegistered(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(TYPE_SECOND, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, mobile);
    }
}
