package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.UpDataVersion;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.c.a.a.a_2;

/**
 * Implements sendSms by calling checkVersion with the app type and version number; the callback
 * receives an UpDataVersion.
 */
public class UpdateVersionPresenter extends BasePresenter implements SendSmsContract {

    public UpdateVersionPresenter(BaseActivity2 context) {
        super(context);
    }

    @Override
    public void sendSms(ApiContract.ResultCallback callback, String appType, String versionNumber) {
        ApiClient.getInstance().getApiService()
                .checkVersion(appType, versionNumber)
                .c(b.a.m.b_2.b())
                .a(b.a.a.b.a_2.a())
                .a(lifecycle.a(a_2.DESTROY))
                .e(new BaseEntitySubscriber<UpDataVersion>() {
                    @Override
                    public void onSuccess(UpDataVersion data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The Throwable is dropped; only the message is passed on.
                        callback.onError(errorMsg);
                    }
                });
    }
}
