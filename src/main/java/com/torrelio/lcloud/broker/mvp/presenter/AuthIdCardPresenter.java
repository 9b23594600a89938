/*
 * Performs the two network steps of identity verification from an AuthIdCardUploadEntity. The
 * upload step sends the user id, auth type, name, number and card images. The submit step sends
 * the same first four values with the OCR info instead of the images. Both run on the IO
 * scheduler, answer on the main thread, stop at the activity's DESTROY event, and pass an
 * AuthUpLoadRes or an error message to the ResultCallback. Only the submit step guards the
 * building of its request with a try block.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.AuthIdCardUploadEntity;
import com.torrelio.lcloud.broker.entity.AuthUpLoadRes;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 认证身份
 */
public class AuthIdCardPresenter extends BasePresenter implements IdCardAuthContract {
    public AuthIdCardPresenter(BaseActivity2 context) {
        super(context);
    }

    /**
     * Uploads the name and card images and relays the typed result or the error message.
     */
    @Override
    public void uploadIdCardAuth(final ResultCallback autoCallback, AuthIdCardUploadEntity param) {
        // Values are read from param in the order userId, authType, name, num, images. A null
        // param throws straight out of this method, because no try block surrounds it here.
        ApiClient.getInstance().getApiService().uploadIdCardAuth(param.getUserId(),
                param.getAuthType(),
                param.getName(),
                param.getNum(),
                param.getIdCardImages())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<AuthUpLoadRes>() {
                    @Override
                    public void onSuccess(AuthUpLoadRes baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    // Only the message reaches the caller; the Throwable is dropped.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }

    /**
     * Submits the identity data with its OCR info and relays the typed result to the callback.
     */
    @Override
    public void submitIdCardAuth(final ResultCallback autoCallback, AuthIdCardUploadEntity param) {

        // The try block covers only the synchronous work of reading param and building and
        // subscribing the chain, for example a null param or getter.
        try {
            // Sends the name and OCR info; failures from the network arrive through onFailure,
            // not the catch block.
            ApiClient.getInstance().getApiService().submitIdCardAuth(param.getUserId(),
                    param.getAuthType(),
                    param.getName(),
                    param.getNum(),
                    param.getOcrInfo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseEntitySubscriber<AuthUpLoadRes>() {
                        // The typed AuthUpLoadRes is handed on unchanged.
                        @Override
                        public void onSuccess(AuthUpLoadRes baseEntity) {
                            autoCallback.onSuccess(baseEntity);
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            autoCallback.onError(errorMsg);
                        }
                    });

        }catch (Exception e){
            // When building the request fails, the exception is only logged. The callback then
            // receives neither onSuccess nor onError, so the caller gets no answer in that case.
            LogUtils.e(e.getMessage());
        }

    }
}
