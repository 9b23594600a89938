/*
 * Queries motorcade data through four positional string arguments and hands back a
 * QueryMotorcadeEntity. It uses the same IO-then-main-thread scheduling and activity-destroy
 * cancellation as its sibling presenters.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.QueryMotorcadeEntity;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Implements queryMotorcade by calling queryMotorcade with the four strings in the order received.
 */
public class QueryMotorcadePresenter extends BasePresenter implements UpdateAddressContract {

    public QueryMotorcadePresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void queryMotorcade(ApiContract.ResultCallback callback, String s, String s1, String s2, String s3) {
        // The parameters carry no meaning inside this class, so the caller must supply them in the
        // endpoint's own order. A swapped pair still compiles and is sent as is.
        ApiClient.getInstance().getApiService()
                .queryMotorcade(s, s1, s2, s3)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<QueryMotorcadeEntity>() {
                    @Override
                    public void onSuccess(QueryMotorcadeEntity data) {
                        callback.onSuccess(data);
                    }

                    // Only errorMsg reaches the callback; the Throwable is dropped here.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
