/*
 * Handles the two network steps of business verification. uploadBusinessAuth sends the user id,
 * name, number and image from an AuthBusinessUploadReq. submitBusinessAuth sends the same first
 * three fields with the OCR info in the last position. Both run on the IO scheduler, deliver on
 * the main thread, stop at the activity's DESTROY event, and relay an AuthUpLoadRes or an error
 * message to the ResultCallback. The presenter keeps no state between calls, so the caller alone
 * decides the order of the steps.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.AuthBusinessUploadReq;
import com.torrelio.lcloud.broker.entity.AuthUpLoadRes;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 认证企业
 */
public class AuthBusinessPresenter extends BasePresenter implements BusinessAuthContract {
    public AuthBusinessPresenter(BaseActivity2 context) {
        super(context);
    }

    @Override
    public void uploadBusinessAuth(final ResultCallback autoCallback, AuthBusinessUploadReq param) {
        // The upload step sends the licence image as the only part to the same path that submit
        // uses.
        ApiClient.getInstance().getApiService().uploadBusinessLicense(param.getUserId(),
                param.getName(),
                param.getNum(),
                param.getImage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<AuthUpLoadRes>() {
                    // The typed AuthUpLoadRes is handed to the caller as is; nothing here checks
                    // its contents.
                    @Override
                    public void onSuccess(AuthUpLoadRes baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    // Only errorMsg is forwarded, so the caller cannot tell network faults from
                    // server refusals by type.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }

    /**
     * param is dereferenced before any request exists, so a null param throws here rather than
     * reaching onFailure.
     */
    @Override
    public void submitBusinessAuth(final ResultCallback autoCallback, AuthBusinessUploadReq param) {
        // Submit calls the same path as upload but sends the OCR info in the fourth slot in place
        // of the image.
        ApiClient.getInstance().getApiService().submitBusinessLicense(param.getUserId(),
                param.getName(),
                param.getNum(),
                param.getOcrInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<AuthUpLoadRes>() {
                    @Override
                    public void onSuccess(AuthUpLoadRes baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    // As in the upload step, the Throwable is not passed on.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }
}
