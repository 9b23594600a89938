/*
 * Fetches one page of the user's info templates and hands the outcome to a ResultView, with the
 * presenter itself serving as the helper's callback.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.FreightTemplateListPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;

/**
 * Handles its own callbacks; a new helper replaces the field on each call, so the latest call
 * owns it.
 */
public class BidSubmitPresenter extends BasePresenter2<ResultView> implements ApiContract.ResultCallback {

    private FreightTemplateListPresenter repository;
    private BaseActivity2 context;

    public BidSubmitPresenter(BaseActivity2 context) {
        this.context = context;
    }

    /**
     * No loading indicator is shown and the view is not checked here; pageNum and pageSize are
     * forwarded unchanged as strings.
     */
    public void queryMyInfoTemplates(String userId, String pageNum, String pageSize) {
        repository = new FreightTemplateListPresenter(context);
        repository.queryMyInfoTemplates(this, userId, pageNum, pageSize);
    }

    @Override
    public void onSuccess(Object data) {
        // Every query reports here, so the view can tell pages apart only from the data itself.
        getView().showResult(data);
    }

    @Override
    public void onError(String msg) {
        getView().showError(msg);
    }
}
