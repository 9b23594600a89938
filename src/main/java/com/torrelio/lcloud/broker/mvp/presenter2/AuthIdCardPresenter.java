/*
 * Uploads ID-card authentication data via the presenter-package AuthIdCardPresenter and reports to
 * a ListResultView, tagging a successful result TYPE_ID_CARD. Unlike the business upload
 * presenter, the upload model is rebuilt from the stored activity on each call.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.AuthIdCardUploadEntity;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

public class AuthIdCardPresenter extends BasePresenter2<ListResultView> {

    public static final int TYPE_ID_CARD = 1;

    private BaseActivity2 activity;
    /**
     * Set on each uploadIdCard call and replaced by the next one; it stays null until the first
     * upload.
     */
    private com.torrelio.lcloud.broker.mvp.presenter.AuthIdCardPresenter uploadModel;

    /**
     * 认证-身份证上传
     */

    public AuthIdCardPresenter(BaseActivity2 activity) {
        this.activity = activity;
    }

    public void uploadIdCard(AuthIdCardUploadEntity idCardUploadEntity) {
        // The upload runs even with no view attached; view updates are skipped while none is.
        if (getView() != null) {
            getView().showLoading();
        }

        // Each call overwrites uploadModel, so the field holds only the latest upload's model;
        // earlier requests still report through their own anonymous callbacks.
        uploadModel = new com.torrelio.lcloud.broker.mvp.presenter.AuthIdCardPresenter(activity);
        uploadModel.uploadIdCardAuth(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (getView() != null) {
                    // Rechecked on arrival since the view can detach while the upload is in
                    // flight.
                    getView().handleResult(TYPE_ID_CARD, data);
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (getView() != null) {
                    getView().showError(errorMsg);
                }
            }
        }, idCardUploadEntity);
    }

}
