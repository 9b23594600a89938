/*
 * Fetches a user's authentication info of a given type through AuthInfoPresenter and routes the
 * data to a ListResultView under code 1, or the message to showError.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.AuthInfoPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

public class OfferPresenter extends BasePresenter2<ListResultView> {

    private final BaseActivity2 context;

    public OfferPresenter(BaseActivity2 context) {
        this.context = context;
    }

    public void getAuthInfo(String userId, String authType) {
        // Loading appears only with a view attached; the request is sent regardless, and the
        // callbacks expect a view by the time the helper answers.
        if (getView() != null) {
            getView().showLoading();
        }
        AuthInfoPresenter api = new AuthInfoPresenter(context);
        api.getAuthInfo(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, userId, authType);
    }
}
