/*
 * Checks whether a mobile number is registered through a RegistCheckPresenter and relays the
 * answer to a ResultView, using the presenter itself as callback, with every view access
 * null-checked.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.RegistCheckPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;

public class VerifyCodePresenter2 extends BasePresenter2<ResultView> implements ApiContract.ResultCallback {

    /**
     * Replaced on each check, so it holds the helper of the latest request.
     */
    private RegistCheckPresenter task;
    private BaseActivity2 context;

    public VerifyCodePresenter2(BaseActivity2 context) {
        this.context = context;
    }

    public void checkMobileRegistered(String mobile) {
        task = new RegistCheckPresenter(context);
        ResultView view = getView();
        // The check is sent even when no view is attached; only the loading indicator depends on
        // it, and the answer is dropped later if getView() is still null.
        if (view != null) {
            view.showLoading();
        }
        task.checkRegistered(this, mobile);
    }


    @Override
    public void onSuccess(Object data) {
        ResultView view = getView();
        if (view != null) {
            view.showResult(data);
        }
    }

    @Override
    public void onError(String msg) {
        ResultView view = getView();
        if (view != null) {
            view.showError(msg);
        }
    }
}
