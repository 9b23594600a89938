/*
 * Loads waybill data, either a page of results or a single waybill, into a ResultView. This
 * presenter is the ResultCallback for both, so page and detail replies alike arrive in showResult
 * and the view has to know which request it made.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.base.RequestContext;
import com.torrelio.lcloud.broker.entity.WaybillQueryReq;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.WaybillQueryPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;

public class WaybillListPresenter extends BasePresenter2<ResultView> implements ApiContract.ResultCallback {
    private final WaybillQueryPresenter waybillQueryPresenter;

    /**
     * Takes a BaseActivity rather than BaseActivity2; the RequestContext constructor is the other
     * way to build the helper.
     */
    public WaybillListPresenter(BaseActivity activity) {
        waybillQueryPresenter = new WaybillQueryPresenter(activity);
    }

    public WaybillListPresenter(RequestContext context) {
        waybillQueryPresenter = new WaybillQueryPresenter(context);
    }

    /**
     * Neither load method checks for a view or shows loading; the request is forwarded
     * immediately.
     */
    public void loadWaybillPage(WaybillQueryReq params) {
        waybillQueryPresenter.queryWaybillPage(this, params);
    }

    /**
     * Uses the same WaybillQueryReq type as the page load but calls queryWaybill instead of
     * queryWaybillPage.
     */
    public void loadWaybillDetail(WaybillQueryReq request) {
        waybillQueryPresenter.queryWaybill(this, request);
    }

    @Override
    public void onSuccess(Object data) {
        getView().showResult(data);
    }

    @Override
    public void onError(String msg) {
        getView().showError(msg);
    }
}
