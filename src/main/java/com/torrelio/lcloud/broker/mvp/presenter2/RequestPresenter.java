/*
 * Loads one car source's info through a helper that is created at construction and reused,
 * relaying it to a ResultView with the presenter itself as callback. Every view access is
 * null-checked.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.QueryCarSourcesInfoPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;

public class RequestPresenter extends BasePresenter2<ResultView> implements ApiContract.ResultCallback {

    private final QueryCarSourcesInfoPresenter api;

    public RequestPresenter(BaseActivity2 context) {
        api = new QueryCarSourcesInfoPresenter(context);
    }

    public void getCarSourceInfo(String infoId, String userId) {
        // With no view attached nothing is requested at all, not just the loading indicator.
        ResultView view = getView();
        if (view != null) {
            view.showLoading();
            api.getCarSourceInfo(this, infoId, userId);
        }
    }

    @Override
    public void onSuccess(Object data) {
        // The view is looked up again at callback time; if getView() returns null then, the result
        // is dropped.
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
