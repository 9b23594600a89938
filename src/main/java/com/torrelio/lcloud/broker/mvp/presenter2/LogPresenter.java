/*
 * Groups three requests behind one ListResultView presenter: the latest version check, the start
 * log upload and the coupon dialog query. Each call builds a new helper presenter from the stored
 * activity; version and coupon replies reach the view through tagged handleResult calls or
 * showError, while the log upload only writes to LogUtils.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.StartLogEntity;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.presenter.CouponDialogPresenter;
import com.torrelio.lcloud.broker.mvp.presenter.StartLogPresenter;
import com.torrelio.lcloud.broker.mvp.presenter.UpdateVersionPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

/**
 * handleResult tags are 1 for getLatestVersion and 2 for getCouponDialog; uploadStartLog never touches the
 * view.
 */
public class LogPresenter extends BasePresenter2<ListResultView> {

    private BaseActivity2 activity;

    public LogPresenter(BaseActivity2 activity) {
        this.activity = activity;
    }

    /**
     * Passes the app code and system type to UpdateVersionPresenter.getLatestVersion.
     */
    public void getLatestVersion(String appCode, String sysType) {
        // None of these methods checks for an attached view before sending; getView() is read only
        // when a reply arrives.
        UpdateVersionPresenter presenter = new UpdateVersionPresenter(activity);
        presenter.getLatestVersion(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, appCode, sysType);
    }
    /**
     * 开机日志接口
     * */
    public void uploadStartLog(StartLogEntity entity) {
        StartLogPresenter startLogPresenter = new StartLogPresenter(activity);
        // The upload's outcome is only logged, so a failure leaves the UI untouched and the caller
        // is never told.
        startLogPresenter.uploadStartLog(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.d("上传启动日志成功");
            }

            @Override
            public void onError(String msg) {
                // The error message from the callback is not included in the log line; only a
                // fixed text is written.
                LogUtils.e("上传启动日志失败");
            }
        }, entity);
    }

    public void getCouponDialog(String userId) {
        // A new CouponDialogPresenter is created per call, so repeated calls send separate
        // requests that each report with tag 2.
        CouponDialogPresenter presenter = new CouponDialogPresenter(activity);
        // Passes the userId to CouponDialogPresenter.getCouponDialog.
        presenter.getCouponDialog(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().handleResult(2, data);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        }, userId);
    }
}
