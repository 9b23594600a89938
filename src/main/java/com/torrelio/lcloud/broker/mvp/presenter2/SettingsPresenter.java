package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.GoodsPresenter;
import com.torrelio.lcloud.broker.mvp.presenter.QueryMotorcadePresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

/**
 * Results go to ListResultView.handleResult, tagged 1 for applyForm and 2 for changePassword.
 */
public class SettingsPresenter extends BasePresenter2<ListResultView> {

    private BaseActivity2 activity;

    public SettingsPresenter(BaseActivity2 activity) {
        this.activity = activity;
    }

    /**
     * 提交表单申请
     * */
    public void applyForm(String cyId, String address,String linkMan, String linkPhone) {
        // applyForm shows no loading state, unlike changePassword.
        QueryMotorcadePresenter presenter = new QueryMotorcadePresenter(activity);
        presenter.updateAddress(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // Tag 1 marks the applyForm result.
                getView().handleResult(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, cyId, address,linkMan, linkPhone);
    }

    /**
     * 设置昵称/修改密码
     * */
    public void changePassword(String oldPassword, String newPassword) {
        getView().showLoading();
        // The old and new values go to GoodsPresenter.updateNickname in that order.
        GoodsPresenter presenter = new GoodsPresenter(activity);
        presenter.updateNickname(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // Tag 2 marks the changePassword result.
                getView().handleResult(2, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, oldPassword, newPassword);
    }
}
