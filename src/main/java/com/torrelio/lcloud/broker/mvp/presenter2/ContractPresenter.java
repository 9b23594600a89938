/*
 * Submits a question with contact details through FreightTemplatePresenter and, acting as its own
 * callback, passes the outcome to a ResultView.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.FreightTemplatePresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;

public class ContractPresenter extends BasePresenter2<ResultView> implements ApiContract.ResultCallback {

    private BaseActivity2 context;

    public ContractPresenter(BaseActivity2 context) {
        this.context = context;
    }

    public void saveQuestion(String userId,String question,String linkMan, String mobile, String source) {
        // Needs an attached view, since showLoading is called without a check; the five arguments
        // are forwarded in the same order.
        getView().showLoading();
        FreightTemplatePresenter api = new FreightTemplatePresenter(context);
        api.saveQuestion(this, userId,question,linkMan, mobile, source);
    }

    @Override
    public void onSuccess(Object data) {
        // Receives the reply to every saveQuestion call, so overlapping submissions all land in
        // the same showResult.
        getView().showResult(data);
    }

    @Override
    public void onError(String msg) {
        getView().showError(msg);
    }
}
