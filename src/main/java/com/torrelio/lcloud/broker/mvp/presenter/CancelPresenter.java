package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 验证支付卡
 */
public class CancelPresenter extends BasePresenter implements VerifyBankCardContract {
    public CancelPresenter(BaseActivity2 context) {
        super(context);
    }

    /**
     * Relays the untyped result or the error message to the callback.
     */
    @Override
    public void verifyBankCard(final ResultCallback autoCallback, String userId, String bankCardNum, String bankCode) {
        // Sends the user id, card number and bank code to verify a payment card.
        ApiClient.getInstance().getApiService().changePayPassword(userId,bankCardNum,bankCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseEntityPlusSubscriber() {

                    @Override
                    public void onSuccess(Object baseEntity) {
                        autoCallback.onSuccess(baseEntity);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        autoCallback.onError(errorMsg);
                    }
                });
    }
}
