/*
 * Reports an app start by sending the user id, source, version and device model from a
 * StartLogEntity to saveStartupLog. The request runs on the IO scheduler and the callback is
 * invoked on the main thread. The subscription ends when the activity is destroyed.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.StartLogEntity;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class StartLogPresenter extends BasePresenter implements StartLogContract {

    public StartLogPresenter(BaseActivity2 context) {
        super(context);
    }

    @Override
    public void uploadStartLog(ApiContract.ResultCallback callback, StartLogEntity entity) {
        ApiClient.getInstance().getApiService()
                .saveStartupLog(entity.getUserId(), entity.getSource(), entity.getVersion(), entity.getMobileModel())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntityPlusSubscriber() {
                    // The response body is not inspected here. The callback gets it as a plain
                    // Object, and a failure only as its message.
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
