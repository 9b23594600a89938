package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.AddressListPresenter;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.ProfileUpdatePresenter;
import com.torrelio.lcloud.broker.mvp.presenter.ResultSubmitPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

/**
 * handleResult tags: 0 query, 1 add, 2 update.
 */
public class CarPresenter extends BasePresenter2<ListResultView> {

    private BaseActivity2 activity;

    public CarPresenter(BaseActivity2 activity) {
        this.activity = activity;
    }

    public void queryCar(String couponId) {
        if (getView() == null) return;

        // The query goes to AddressListPresenter.deleteAddress with the coupon id, and no loading
        // is shown.
        new AddressListPresenter(activity).deleteAddress(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(0, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, couponId);
    }

    public void addCar(String carNo, String carNumber) {
        if (getView() == null) return;
        getView().showLoading();

        // addCar calls ProfileUpdatePresenter.changePassword with carNo and carNumber.
        new ProfileUpdatePresenter(activity).changePassword(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, carNo, carNumber);
    }

    public void updateCar(String carId, String newCarNo) {
        if (getView() == null) return;
        getView().showLoading();

        // updateCar calls ResultSubmitPresenter.changePassword with carId and newCarNo.
        new ResultSubmitPresenter(activity).changePassword(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(2, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, carId, newCarNo);
    }
}
