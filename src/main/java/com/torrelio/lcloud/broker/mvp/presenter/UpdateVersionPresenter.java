/*
 * Checks the server for the latest app release for a given app code and system type. The fetch
 * runs on the IO scheduler and the result is reported on the main thread.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.UpDataVersion;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Implements getLatestVersion by calling getLatestVersion with the app code and system type; the callback
 * receives an UpDataVersion.
 */
public class UpdateVersionPresenter extends BasePresenter implements SendSmsContract {

    public UpdateVersionPresenter(BaseActivity2 context) {
        super(context);
    }

    @Override
    public void getLatestVersion(ApiContract.ResultCallback callback, String appCode, String sysType) {
        // Arguments go in as appCode then sysType. The subscription is disposed when the activity
        // is destroyed, so a reply arriving after that is dropped.
        ApiClient.getInstance().getApiService()
                .getLatestVersion(appCode, sysType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<UpDataVersion>() {
                    // The presenter does not compare versions; deciding whether the returned
                    // UpDataVersion is newer is left to the caller.
                    @Override
                    public void onSuccess(UpDataVersion data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
