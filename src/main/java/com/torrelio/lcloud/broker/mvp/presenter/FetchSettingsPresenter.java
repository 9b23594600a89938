package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;

/**
 * Presenter that loads user settings for a driver and mobile pair.
 */
public class FetchSettingsPresenter extends BasePresenter implements FetchSettingsContract {

    public FetchSettingsPresenter(BaseActivity2 activity) {
        super(activity);
    }

    /**
     * Uses BaseEntityPlusSubscriber rather than BaseEntitySubscriber, so the payload arrives
     * untyped.
     */
    @Override
    public void fetchSettings(final ResultCallback callback, String driverId, String mobile) {
        ApiClient
                .getInstance()
                .getApiService()
                .fetchSettings(driverId, mobile)
                .c(b.a.m.b_2.b())
                .a(b.a.a.b.a_2.a())
                .a(lifecycleProvider.a(com.c.a.a.a_2.DESTROY))
                .e(new BaseEntityPlusSubscriber() {

                    // data is forwarded as received, with no cast or check.
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
