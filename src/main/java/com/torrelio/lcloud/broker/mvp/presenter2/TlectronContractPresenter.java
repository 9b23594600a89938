/*
 * Loads the transport agreement between the user and a driver, and records that the user has
 * accepted it. Each is one API call run on an IO thread, with the answer delivered on the main
 * thread. Both calls show the loading state first and end with the activity's DESTROY event. They
 * report to view.onResult under their type, or to view.onError with the message.
 */
package com.torrelio.lcloud.broker.mvp.presenter2;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.TlectronContractSourceRes;
import com.torrelio.lcloud.broker.mvp.view.HomeFindCarView;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The electronic transport agreement between the user and a driver: TYPE_AGREEMENT brings its
 * text, TYPE_ACCEPTED tells that the user has accepted it.
 */
public class TlectronContractPresenter extends BasePresenter<HomeFindCarView> {

    public static final int TYPE_AGREEMENT = 1;
    public static final int TYPE_ACCEPTED = 2;

    public TlectronContractPresenter(RxAppCompatActivity activity) {
        super(activity);
    }

    public void loadAgreement(String userId, String driverId) {
        view.showLoading();
        // The agreement arrives parsed as TlectronContractSourceRes and is handed on unchanged.
        ApiClient.getInstance().getApiService().getAgreement(userId, driverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<TlectronContractSourceRes>() {
                    @Override
                    public void onSuccess(TlectronContractSourceRes data) {
                        view.onResult(TYPE_AGREEMENT, data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        view.onError(errorMsg);
                    }
                });
    }

    /**
     * Nothing here requires loadAgreement to have run first. The user and driver ids are sent
     * again on their own.
     */
    public void acceptAgreement(String userId, String driverId) {
        view.showLoading();
        // Acceptance goes through BaseEntityPlusSubscriber, whose result is a plain Object. The
        // view therefore gets whatever it delivers under TYPE_ACCEPTED, not a parsed entity.
        ApiClient.getInstance().getApiService().acceptAgreement(userId, driverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntityPlusSubscriber() {
                    @Override
                    public void onSuccess(Object msg) {
                        view.onResult(TYPE_ACCEPTED, msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        view.onError(errorMsg);
                    }
                });
    }
}
