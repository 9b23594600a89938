/*
 * Queries car sources and shows the reply in a ResultView. The presenter is its own ResultCallback
 * and hands itself to QueryCarSourcesPresenter, so replies from every query land in the same
 * onSuccess and onError; it can be built from either a BaseActivity2 or a RequestContext.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.base.RequestContext;
import com.torrelio.lcloud.broker.entity.QueryCarSourcesReq;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.QueryCarSourcesPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;

public class CarSourcesPresenter extends BasePresenter2<ResultView> implements ApiContract.ResultCallback {
    /**
     * Created once in whichever constructor runs and reused for every query.
     */
    private QueryCarSourcesPresenter queryPresenter;

    public CarSourcesPresenter(BaseActivity2 activity) {
        queryPresenter = new QueryCarSourcesPresenter(activity);
    }

    public CarSourcesPresenter(RequestContext context) {
        queryPresenter = new QueryCarSourcesPresenter(context);
    }

    public void queryCarSources(QueryCarSourcesReq queryReq) {
        // No view means no request; no loading state is shown before the query.
        if (getView() != null) {
            queryPresenter.queryCarSources(this, queryReq);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // A success that arrives after the view is gone is dropped; onError does the same.
        if (getView() != null) {
            getView().showResult(obj);
        }
    }

    @Override
    public void onError(String msg) {
        if (getView() != null) {
            getView().showError(msg);
        }
    }
}
