package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.ResultRes;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 提交认证结果
 */
public class ResultSubmitPresenter extends BasePresenter implements ChangePasswordContract {
    public ResultSubmitPresenter(BaseActivity2 context) {
        super(context);
    }

    /**
     * Deletes the addresses and relays the typed response or the error message to the
     * callback.
     */
    @Override
    public void changeReceiveAddresses(final ResultCallback autoCallback, String userId, String infoIds) {
        // The contract's userId and infoId slots carry the user id and the address ids, passed in
        // that order to the delete endpoint.
        ApiClient.getInstance().getApiService().deleteReceiveAddress(userId, infoIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<ResultRes>() {
                    @Override
                    public void onSuccess(ResultRes baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }
}
