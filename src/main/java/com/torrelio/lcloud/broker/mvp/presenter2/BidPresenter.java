/*
 * Runs two freight-info requests for a ListResultView, each through a fresh helper built from the
 * stored activity: fetching one info entry and deleting a set of entries. Success is routed
 * through handleResult with a per-request code, 1 for the fetch and 2 for the delete, and failures
 * go through showError.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.CarSourcePresenter;
import com.torrelio.lcloud.broker.mvp.presenter.FreightInfoPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

public class BidPresenter extends BasePresenter2<ListResultView> {

    private BaseActivity2 context;

    public BidPresenter(BaseActivity2 context) {
        this.context = context;
    }

    /**
     * The view is used without a null check here and in both callbacks, so one must stay attached
     * until the helper answers.
     */
    public void getFreightInfo(String userId, String infoId) {
        getView().showLoading();
        FreightInfoPresenter api = new FreightInfoPresenter(context);
        api.getFreightInfo(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, userId, infoId);
    }

    /**
     * Requires an attached view as well; results come back under code 2 so they don't mix with
     * getFreightInfo output.
     */
    public void deleteFreightInfos(String userId, String infoIds) {
        getView().showLoading();
        // The delete goes through CarSourcePresenter from the older presenter package, not
        // FreightInfoPresenter, and infoIds is passed on as one string.
        CarSourcePresenter api = new CarSourcePresenter(context);
        api.deleteFreightInfos(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(2, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, userId, infoIds);
    }

}
