package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.GoodsPresenter;
import com.torrelio.lcloud.broker.mvp.presenter.QueryMotorcadePresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

/**
 * Results go to ListResultView.handleResult, tagged 1 for queryMotorcade and 2 for deleteMotorcade.
 */
public class SettingsPresenter extends BasePresenter2<ListResultView> {

    private BaseActivity2 activity;

    public SettingsPresenter(BaseActivity2 activity) {
        this.activity = activity;
    }

    /**
     * 提交表单申请
     * */
    public void queryMotorcade(String userId, String vehicleNumber,String pageNum, String pageSize) {
        // queryMotorcade shows no loading state, unlike deleteMotorcade.
        QueryMotorcadePresenter presenter = new QueryMotorcadePresenter(activity);
        presenter.queryMotorcade(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // Tag 1 marks the queryMotorcade result.
                getView().handleResult(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, userId, vehicleNumber,pageNum, pageSize);
    }

    /**
     * 设置昵称/修改密码
     * */
    public void deleteMotorcade(String userId, String vehicleNumbers) {
        getView().showLoading();
        // The userId and vehicleNumbers values go to GoodsPresenter.deleteMotorcade in that order.
        GoodsPresenter presenter = new GoodsPresenter(activity);
        presenter.deleteMotorcade(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // Tag 2 marks the deleteMotorcade result.
                getView().handleResult(2, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, userId, vehicleNumbers);
    }
}
