/*
 * Saves a freight listing as a reusable template by passing fifteen fields of a
 * PublishSourcesTemplateEntity to saveInfoTemplate. Unlike publishFreightInfo, it sends no remark
 * or template flag and adds the template id last. Work runs on the IO scheduler and the result
 * reaches the callback on the main thread. Destroying the activity ends the subscription.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.entity.PublishSourcesTemplateEntity;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class PublishSourcesTemplatePresenter extends BasePresenter implements PublishSourcesTemplateContract {

    public PublishSourcesTemplatePresenter(BaseActivity2 context) {
        super(context);
    }

    @Override
    public void publishSourcesTemplate(ApiContract.ResultCallback callback, PublishSourcesTemplateEntity entity) {
        // The order here differs from publishFreightInfo: cube and vehicle length follow the
        // contact phone directly, and the template id comes at the end. The argument list cannot
        // be copied between the two call sites.
        ApiClient.getInstance().getApiService()
                .saveInfoTemplate(entity.getmGoodsName(), entity.getmGoodsTypeCode(), entity.getmFromCode(),
                        entity.getmToCode(), entity.getmVehicleType(), entity.getmVehicleNeedNum(),
                        entity.getmPrice(), entity.getmLossRate(), entity.getmWeight(),
                        entity.getmUserId(), entity.getmLinkMan(), entity.getmLinkPhone(),
                        entity.getCube(), entity.getVehicleLength(), entity.getTemplateId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntityPlusSubscriber() {
                    // The payload is a raw Object, as with the other untyped
                    // BaseEntityPlusSubscriber users, and failures surface only as the message
                    // string.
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
