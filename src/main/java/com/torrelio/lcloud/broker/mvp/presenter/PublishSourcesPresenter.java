/*
 * Publishes a freight listing by spreading the sixteen fields of a PublishSourcesEntity over the
 * publishFreightInfo endpoint. The request runs off the main thread and its outcome is delivered
 * on the main thread. The subscription is dropped when the activity is destroyed.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.PublishSourcesEntity;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class PublishSourcesPresenter extends BasePresenter implements PublishSourcesContract {

    public PublishSourcesPresenter(BaseActivity2 context) {
        super(context);
    }

    @Override
    public void publishSources(ApiContract.ResultCallback callback
            , PublishSourcesEntity entity) {
        // The values are positional, so their order must match the API method's parameter list
        // exactly. If two getters share a type, swapping them would still compile and send the
        // wrong field.
        ApiClient.getInstance().getApiService()
                .publishFreightInfo(entity.getmGoodsName(), entity.getmGoodsTypeCode(), entity.getmFromCode(),
                        entity.getmToCode(), entity.getmVehicleType(), entity.getmVehicleNeedNum(),
                        entity.getmPrice(), entity.getmLossRate(), entity.getmWeight(),
                        entity.getmUserId(), entity.getmLinkMan(), entity.getmLinkPhone(),
                        entity.getmRemark(), entity.getCube(), entity.getIsTemplate(), entity.getVehicleLength())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntityPlusSubscriber() {
                    // BaseEntityPlusSubscriber is used without a type argument, so the callback
                    // receives the payload as a plain Object that the caller has to cast.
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
