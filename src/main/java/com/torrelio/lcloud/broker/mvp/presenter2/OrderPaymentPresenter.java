package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.FetchSettingsPresenter;
import com.torrelio.lcloud.broker.mvp.presenter.InputPresenter;
import com.torrelio.lcloud.broker.mvp.presenter.InputSubmitPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

/**
 * Three requests share one view, told apart by codes 3, 1 and 2.
 */
public class OrderPaymentPresenter extends BasePresenter2<ListResultView> {

    private BaseActivity2 context;

    public OrderPaymentPresenter(BaseActivity2 context) {
        this.context = context;
    }

    /**
     * The phone and code are passed as the two fetchSettings arguments; results come back under
     * code 3.
     */
    public void loadPrice(String phone, String verfyCode) {
        FetchSettingsPresenter api = new FetchSettingsPresenter(context);
        if (getView() != null) {
            getView().showLoading();
        }
        api.fetchSettings(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(3, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, phone, verfyCode);
    }

    /**
     * The first showLoading call is unguarded and needs a view, so the guarded call after it adds
     * a second showLoading.
     */
    public void submitOrderInfo(String type, String creditCard, String businessId, String freightId, String verifyCode) {
        getView().showLoading();
        InputSubmitPresenter api = new InputSubmitPresenter(context);
        if (getView() != null) {
            getView().showLoading();
        }
        api.submitInput(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, type, creditCard, businessId, freightId, verifyCode);
    }

    /**
     * A sixth argument comes from AppUtils.getAppVersionName() at call time; results arrive under code 2, and a view is
     * required.
     */
    public void submitPayment(String orderEntity, String goodsEntity, String goodsSpecEntity, String startPoint, String destination) {
        getView().showLoading();
        InputPresenter api = new InputPresenter(context);
        api.submitWaybill(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(2, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, orderEntity, goodsEntity, goodsSpecEntity, startPoint, destination, com.blankj.utilcode.util.AppUtils.getAppVersionName());
    }


}
