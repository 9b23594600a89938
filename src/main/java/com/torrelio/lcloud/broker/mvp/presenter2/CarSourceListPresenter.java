/*
 * Loads the module configuration through WalletIsShowPresenter for a fragment-hosted ResultView,
 * showing loading first and then relaying the data or the error message.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseMvpFragment;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.WalletIsShowPresenter;
import com.torrelio.lcloud.broker.mvp.view.ResultView;

public class CarSourceListPresenter extends BasePresenter2<ResultView> {

    /**
     * The helper is built from a BaseMvpFragment rather than from an activity.
     */
    private BaseMvpFragment context;

    public CarSourceListPresenter(BaseMvpFragment context) {
        this.context = context;
    }

    public void getModuleConfig() {
        // Skips the request when no view is attached; the callbacks still assume one is present
        // when the helper answers.
        if (getView() == null) {
            return;
        }
        getView().showLoading();

        WalletIsShowPresenter api = new WalletIsShowPresenter(context);
        api.getModuleConfig(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().showResult(data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        });
    }
}
