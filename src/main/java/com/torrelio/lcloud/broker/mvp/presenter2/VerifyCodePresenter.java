package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.OrderDetailPresenter;
import com.torrelio.lcloud.broker.mvp.presenter.QueryVehicleDriversPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

/**
 * Tag 1 marks the send result and tag 2 the check result in handleResult.
 */
public class VerifyCodePresenter extends BasePresenter2<ListResultView> {

    private BaseActivity2 activity;

    public VerifyCodePresenter(BaseActivity2 activity) {
        this.activity = activity;
    }

    /**
     * 发送验证码
     * */
    public void sendVerifyCode(String mobile) {
        // Needs an attached view; neither method checks it for null.
        getView().showLoading();
        QueryVehicleDriversPresenter presenter = new QueryVehicleDriversPresenter(activity);
        // Sending goes through QueryVehicleDriversPresenter.deleteBankCard with the mobile number.
        presenter.deleteBankCard(new ApiContract.ResultCallback() {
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
     * 校验验证码
     * */
    public void checkVerifyCode(String verifyCode) {
        getView().showLoading();
        OrderDetailPresenter presenter = new OrderDetailPresenter(activity);
        // Checking goes through OrderDetailPresenter.getGoodsDetail with the code.
        presenter.getGoodsDetail(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(2, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, verifyCode);
    }
}
