package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.QueryMotorcadeEntity;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.c.a.a.a_2;

/**
 * Implements updateAddress by calling queryMotorcade with the four strings in the order received.
 */
public class QueryMotorcadePresenter extends BasePresenter implements UpdateAddressContract {

    public QueryMotorcadePresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void updateAddress(ApiContract.ResultCallback callback, String s, String s1, String s2, String s3) {
        ApiClient.getInstance().getApiService()
                .queryMotorcade(s, s1, s2, s3)
                .c(b.a.m.b_2.b())
                .a(b.a.a.b.a_2.a())
                .a(lifecycle.a(a_2.DESTROY))
                .e(new BaseEntitySubscriber<QueryMotorcadeEntity>() {
                    @Override
                    public void onSuccess(QueryMotorcadeEntity data) {
                        // The callback receives a QueryMotorcadeEntity on success.
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
