/*
 * Sends dynamic codes, logs in and registers for a ListResultView, with each call creating its own
 * helper from the stored activity: FetchSettingsPresenter, InputSubmitPresenter and
 * InputPresenter. Outcomes reach the view through handleResult, tagged 1 for login, 2 for
 * registration and 3 for the code send, so one view can route all three; every failure goes to
 * showError with the helper's message.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.FetchSettingsPresenter;
import com.torrelio.lcloud.broker.mvp.presenter.InputPresenter;
import com.torrelio.lcloud.broker.mvp.presenter.InputSubmitPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

public class OrderPaymentPresenter extends BasePresenter2<ListResultView> {

    private BaseActivity2 context;

    public OrderPaymentPresenter(BaseActivity2 context) {
        this.context = context;
    }

    /**
     * The phone and code are passed as the two sendDynamicCode arguments; results come back under
     * code 3.
     */
    public void sendDynamicCode(String phone, String codeType) {
        FetchSettingsPresenter api = new FetchSettingsPresenter(context);
        // Guarded, so with no view attached the code is still requested but no loading is shown.
        if (getView() != null) {
            getView().showLoading();
        }
        api.sendDynamicCode(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // Tag 3 here differs from the other presenters, where sendDynamicCode results use
                // 1 or 2, so their views cannot be swapped for one another.
                getView().handleResult(3, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, phone, codeType);
    }

    public void login(String loginName, String password, String loginType, String loginSource, String version) {
        // Because this call is unguarded, a view must be attached when login starts.
        getView().showLoading();
        InputSubmitPresenter api = new InputSubmitPresenter(context);
        if (getView() != null) {
            getView().showLoading();
        }
        // Here version is supplied by the caller, whereas register reads the app version itself.
        api.login(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, loginName, password, loginType, loginSource, version);
    }

    /**
     * A sixth argument comes from AppUtils.getAppVersionName() at call time; results arrive under code 2, and a view is
     * required.
     */
    public void register(String mobile, String vCode, String password, String userType, String source) {
        getView().showLoading();
        InputPresenter api = new InputPresenter(context);
        api.register(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(2, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, mobile, vCode, password, userType, source, com.blankj.utilcode.util.AppUtils.getAppVersionName());
    }


}
