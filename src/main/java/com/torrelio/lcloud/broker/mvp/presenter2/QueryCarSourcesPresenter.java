/*
 * Queries car sources and loads dynamic content for a fragment-hosted ListResultView, each through
 * a new helper built from the stored fragment. Query results are tagged TYPE_FIRST and content
 * results TYPE_SECOND in handleResult, and errors go to showError.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseMvpFragment;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.QueryCarSourcesReq;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.BannerPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

public class QueryCarSourcesPresenter extends BasePresenter2<ListResultView> {

    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    private BaseMvpFragment context;

    public QueryCarSourcesPresenter(BaseMvpFragment context) {
        this.context = context;
    }

    public void queryCarSources(QueryCarSourcesReq req) {
        // Qualified because the helper shares this class's simple name; the request goes to its
        // queryCarSourcesHistory method, and no loading is shown first.
        com.torrelio.lcloud.broker.mvp.presenter.QueryCarSourcesPresenter api = new com.torrelio.lcloud.broker.mvp.presenter.QueryCarSourcesPresenter(context);
        api.queryCarSourcesHistory(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(TYPE_FIRST, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, req);
    }

    public void getDynamicContent(String usedTerminal, String scene) {
        BannerPresenter api = new BannerPresenter(context);
        // The view is not touched until the helper answers, and then without a null check, so it
        // must be attached by that time.
        api.getDynamicContent(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(TYPE_SECOND, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, usedTerminal, scene);
    }
}
