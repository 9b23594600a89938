/*
 * Deletes freight infos for a user. deleteFreightInfos forwards the user id and the infoIds string
 * to the server, then relays the untyped reply or the error text to the ResultCallback. Requests
 * run on the IO scheduler, results come back on the main thread, and the stream ends at the
 * activity's DESTROY event.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BaseActivity;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改手机号
 */
public class CarSourcePresenter extends BasePresenter implements UpdateProfileContract {
    public CarSourcePresenter(BaseActivity context) {
        super(context);
    }

    /**
     * infoIds is sent as one string exactly as given. Nothing here splits or checks it, so an
     * empty or malformed value goes to the server unchanged.
     */
    @Override
    public void deleteFreightInfos(final ResultCallback autoCallback, String userId, String infoIds) {
        // Sends the user id and info ids to delete the freight infos.
        ApiClient.getInstance().getApiService().deleteFreightInfos(userId,infoIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntityPlusSubscriber() {

                    @Override
                    public void onSuccess(Object baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    // The Throwable is not forwarded, only its message.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }
}
