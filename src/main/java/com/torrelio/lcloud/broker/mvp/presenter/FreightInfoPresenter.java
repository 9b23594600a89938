/*
 * Loads the details of one freight info for a user and passes a FreightInfoRes to the caller
 * through the ResultCallback. The request runs on the IO scheduler, delivers on the main thread,
 * and is bound to the activity so that it ends at DESTROY. On failure the error is both relayed
 * and logged.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.FreightInfoRes;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 运费信息
 */
public class FreightInfoPresenter extends BasePresenter implements VerifyCodeContract {
    public FreightInfoPresenter(BaseActivity2 context) {
        super(context);
    }

    /**
     * Returns freight info through the verification contract.
     */
    @Override
    public void getFreightInfo(final ResultCallback autoCallback, String userId, String infoId) {
        // The arguments are passed swapped: infoId first, then userId, unlike the
        // contract's own parameter order.
        ApiClient.getInstance().getApiService().getFreightInfo(infoId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<FreightInfoRes>() {
                    // The typed FreightInfoRes is handed to the callback unchanged.
                    @Override
                    public void onSuccess(FreightInfoRes baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                        // The callback receives only the text, so the exception's own message is
                        // written to the log to keep the underlying cause visible.
                        LogUtils.e(e.getMessage());
                    }
                });
    }
}
