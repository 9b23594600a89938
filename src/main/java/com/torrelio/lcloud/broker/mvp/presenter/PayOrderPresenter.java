/*
 * Pays for an order by spreading a PayMentOrderReq over six service arguments and reporting the
 * PaymentOrderRes or error message via ResultCallback. The request is made on the io scheduler,
 * answered on the main thread, and bound to the activity's lifetime.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.PayMentOrderReq;
import com.torrelio.lcloud.broker.entity.PaymentOrderRes;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;

public class PayOrderPresenter extends BasePresenter implements PayOrderContract {

    public PayOrderPresenter(BaseActivity2 activity) {
        super(activity);
    }

    @Override
    public void payOrder(final ResultCallback callback, PayMentOrderReq payMentOrderReq) {
        // The argument order is orderNo, userId, paymentMethod, paymentPwd, usedTerminal, cardId,
        // and it must match payOrder's parameters. A null payMentOrderReq throws on the calling
        // thread before anything is sent.
        ApiClient
                .getInstance()
                .getApiService()
                .payOrder(payMentOrderReq.getOrderNo(), payMentOrderReq.getUserId(), payMentOrderReq.getPaymentMethod(), payMentOrderReq.getPaymentPwd(), payMentOrderReq.getUsedTerminal(), payMentOrderReq.getCardId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new BaseEntitySubscriber<PaymentOrderRes>() {
                    @Override
                    public void onSuccess(PaymentOrderRes data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
