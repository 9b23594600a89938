/*
 * Pairs a vehicle-driver lookup by mobile number with saving a motorcade, reporting both to a
 * ListResultView through tagged handleResult calls. Each method shows loading, builds a new helper
 * presenter from the stored activity and sends the request; neither checks for an attached view
 * first, so a view must be attached when either is called.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.OrderDetailPresenter;
import com.torrelio.lcloud.broker.mvp.presenter.QueryVehicleDriversPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

/**
 * Tag 1 marks the driver query result and tag 2 the save result in handleResult.
 */
public class VerifyCodePresenter extends BasePresenter2<ListResultView> {

    private BaseActivity2 activity;

    public VerifyCodePresenter(BaseActivity2 activity) {
        this.activity = activity;
    }

    /**
     * 获取车辆司机信息
     * */
    public void getVehicleDrivers(String mobile) {
        getView().showLoading();
        // A new helper per call means two quick lookups send two requests, each reporting through
        // its own callback with tag 1.
        QueryVehicleDriversPresenter presenter = new QueryVehicleDriversPresenter(activity);
        // The query goes through QueryVehicleDriversPresenter.getVehicleDrivers with the mobile number.
        presenter.getVehicleDrivers(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, mobile);
    }

    /**
     * 保存车队
     * */
    public void saveMotorcade(String infos) {
        getView().showLoading();
        // infos is sent as a single string with no checks here; an empty value is forwarded as is.
        OrderDetailPresenter presenter = new OrderDetailPresenter(activity);
        // Saving goes through OrderDetailPresenter.saveMotorcade with the infos.
        presenter.saveMotorcade(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(2, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, infos);
    }
}
