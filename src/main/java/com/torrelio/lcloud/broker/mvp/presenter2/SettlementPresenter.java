/*
 * Submits a new settlement application or resubmits an edited one with one shared callback: the
 * presenter passes itself to SubmitSettlementApplyPresenter, so both flows end in the same
 * onSuccess or onError and the ResultView gets no sign of which call produced a reply.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.SubmitSettlementApplyReq;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.SubmitSettlementApplyPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;

public class SettlementPresenter extends BasePresenter2<ResultView> implements ApiContract.ResultCallback {

    private BaseActivity2 activity;
    /**
     * Replaced on every submit or update, so it holds only the latest request's helper; it is null
     * until the first one.
     */
    private SubmitSettlementApplyPresenter submitPresenter;

    public SettlementPresenter(BaseActivity2 activity) {
        this.activity = activity;
    }

    /**
     * 安卓-提交结算
     */
    public void submitSettlementApply(SubmitSettlementApplyReq submitSettlementApplyReq) {
        // Without a view nothing is sent; loading is shown before the helper is built and the
        // request goes out.
        if (getView() != null) {
            getView().showLoading();
            submitPresenter = new SubmitSettlementApplyPresenter(activity);
            submitPresenter.submitSettlement(this, submitSettlementApplyReq);
        }
    }

    /**
     * 安卓-修改提交结算
     * */
    public void updateSettlementApply(SubmitSettlementApplyReq submitSettlementApplyReq) {
        if (getView() != null) {
            getView().showLoading();
            submitPresenter = new SubmitSettlementApplyPresenter(activity);
            // Same request type as submitSettlementApply, but routed to resubmitSettlement on the
            // helper.
            submitPresenter.resubmitSettlement(this, submitSettlementApplyReq);
        }
    }

    @Override
    public void onSuccess(Object data) {
        // A late success after the view is detached is dropped; onError checks the same way.
        if (getView() != null) {
            getView().showResult(data);
        }
    }

    @Override
    public void onError(String msg) {
        if (getView() != null) {
            getView().showError(msg);
        }
    }
}
