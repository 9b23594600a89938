package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.WaybillInitRes;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.c.a.a.a_2;

/**
 * Implements cancelWaybill by calling initWaybill with the single id; the callback receives a
 * WaybillInitRes.
 */
public class WaybillInitPresenter extends BasePresenter implements CancelWaybillContract {

    public WaybillInitPresenter(BaseActivity2 context) {
        super(context);
    }

    @Override
    public void cancelWaybill(ApiContract.ResultCallback callback, String s) {
        ApiClient.getInstance().getApiService()
                .initWaybill(s)
                .c(b.a.m.b_2.b())
                .a(b.a.a.b.a_2.a())
                .a(lifecycle.a(a_2.DESTROY))
                .e(new BaseEntitySubscriber<WaybillInitRes>() {
                    @Override
                    public void onSuccess(WaybillInitRes data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Only errorMsg is forwarded.
                        callback.onError(errorMsg);
                    }
                });
    }
}
