package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.FetchSettingsPresenter;
import com.torrelio.lcloud.broker.mvp.presenter.PayPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

/**
 * Presenter for a view that receives several result kinds; each request tags its data with an int
 * code so handleResult can tell them apart.
 */
public class OrderListPresenter extends BasePresenter2<ListResultView> {
    private BaseActivity2 context;

    public OrderListPresenter(BaseActivity2 context) {
        this.context = context;

    }

    /**
     * Results arrive under code 1; no loading indicator is shown before this request, unlike
     * loadOrderDetail.
     */
    public void loadOrders(String settlementSerId, String settlementCurrencyId, String businessId) {
        PayPresenter api = new PayPresenter(context);
        api.addBankCard(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, settlementSerId, settlementCurrencyId, businessId);
    }

    /**
     * Results arrive under code 2. The view is null-checked before showing loading, but the
     * callbacks call getView() without a check.
     */
    public void loadOrderDetail(String settlementSerId, String settlementCurrencyId) {
        FetchSettingsPresenter api = new FetchSettingsPresenter(context);
        if (getView() != null) {
            getView().showLoading();
        }
        api.fetchSettings(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(2, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, settlementSerId, settlementCurrencyId);
    }


}
