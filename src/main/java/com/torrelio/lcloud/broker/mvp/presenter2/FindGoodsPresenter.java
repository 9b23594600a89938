/*
 * Runs goods searches through one helper that is created in the constructor and reused for every
 * search, and delivers results to a ListResultView under code 0, with the presenter itself as
 * callback.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.FindGoodsReq;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

public class FindGoodsPresenter extends BasePresenter2<ListResultView> implements ApiContract.ResultCallback {

    /**
     * The qualified name is needed because this class shares the simple name FindGoodsPresenter
     * with the helper type.
     */
    private final com.torrelio.lcloud.broker.mvp.presenter.FindGoodsPresenter api;

    public FindGoodsPresenter(BaseActivity2 context) {
        api = new com.torrelio.lcloud.broker.mvp.presenter.FindGoodsPresenter(context);
    }

    public void findGoods(FindGoodsReq req) {
        api.findGoods(this, req);
    }

    @Override
    public void onSuccess(Object data) {
        getView().handleResult(0, data);
    }

    @Override
    public void onError(String msg) {
        getView().showError(msg);
    }
}
