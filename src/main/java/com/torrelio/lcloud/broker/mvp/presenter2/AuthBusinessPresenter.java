/*
 * Uploads business authentication data through the presenter-package AuthBusinessPresenter, which
 * is created once in the constructor and reused for every upload. Replies reach a ListResultView,
 * with a successful result tagged TYPE_BUSINESS_LICENSE through handleResult.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.entity.AuthBusinessUploadReq;
import com.torrelio.lcloud.broker.mvp.presenter.ApiContract;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;

public class AuthBusinessPresenter extends BasePresenter2<ListResultView> {

    /**
     * Tag handed to handleResult with a successful upload result; the error path uses showError
     * and carries no tag.
     */
    public static final int TYPE_BUSINESS_LICENSE = 1;

    /**
     * Shared by all uploads from this presenter; being final, it always wraps the activity from
     * the constructor.
     */
    private final com.torrelio.lcloud.broker.mvp.presenter.AuthBusinessPresenter uploadModel;

    /**
     * 认证-营业执照认证
     */

    public AuthBusinessPresenter(BaseActivity2 activity) {
        uploadModel = new com.torrelio.lcloud.broker.mvp.presenter.AuthBusinessPresenter(activity);
    }

    public void uploadBusinessAuth(AuthBusinessUploadReq businessUploadReq) {
        // The upload runs even with no view attached; view updates are skipped while none is.
        if (getView() != null) {
            getView().showLoading();
        }

        uploadModel.uploadBusinessAuth(new ApiContract.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (getView() != null) {
                    // The view is looked up again here because the reply arrives later and the
                    // view may have been detached in the meantime.
                    getView().handleResult(TYPE_BUSINESS_LICENSE, data);
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (getView() != null) {
                    getView().showError(errorMsg);
                }
            }
        }, businessUploadReq);
    }

}
