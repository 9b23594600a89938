package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.QueryCarSourcesInfoRes;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.c.a.a.a_2;

/**
 * Despite the class name, this implements the cancel-order contract and calls the cancelOrder
 * endpoint with an id and a remark.
 */
public class QueryCarSourcesInfoPresenter extends BasePresenter implements CancelOrderContract {

    public QueryCarSourcesInfoPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void cancelOrder(ApiContract.ResultCallback callback, String id, String remark) {
        ApiClient.getInstance().getApiService()
                .cancelOrder(id, remark)
                .c(b.a.m.b_2.b())
                .a(b.a.a.b.a_2.a())
                .a(lifecycle.a(a_2.DESTROY))
                .e(new BaseEntitySubscriber<QueryCarSourcesInfoRes>() {
                    @Override
                    public void onSuccess(QueryCarSourcesInfoRes data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Only the message is forwarded; the Throwable is dropped.
                        callback.onError(errorMsg);
                    }
                });
    }
}
