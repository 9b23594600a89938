/*
 * Runs the three requests of bank-card quick pay for InputVerBankCardActivity. The activity itself
 * is the view type, so results go straight to its package-private callbacks. Each method follows
 * the same path. It shows loading, makes the request on the io scheduler and observes on the main
 * thread. It ties the subscription to the activity's lifecycle through AutoDispose. Then it hides
 * loading in both outcomes and either forwards the result or toasts the error message. The methods
 * never call one another; the activity chains them, using the paymentNo from payByCard for confirm
 * and queryResult.
 */
package com.torrelio.lcloud.broker.mvp2.activity.inputvercodebankcardpay;

import android.arch.lifecycle.LifecycleOwner;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.GetPayResultRes;
import com.torrelio.lcloud.broker.entity.PaymentOrderRes;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Bank-card quick pay of a mall order: asks for the payment (the bank sends an SMS code), confirms it with the code,
 * then asks for its result.
 */
public class InputVerBankCardPresenter extends BasePresenter<InputVerBankCardActivity> {

    /**
     * Asks the server to pay orderNo for userId with PAYMENT_METHOD and cardId. On success the
     * PaymentOrderRes carries the payment number that the later steps need.
     */
    public void payByCard(String orderNo, String userId, String cardId) {
        view.showLoading();
        ApiClient.getInstance().getApiService()
                .payOrder(orderNo, userId, InputVerBankCardActivity.PAYMENT_METHOD, "", "5", cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new BaseEntitySubscriber<PaymentOrderRes>() {
                    @Override
                    public void onSuccess(PaymentOrderRes res) {
                        view.hideLoading();
                        view.onPaymentApplied(res);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }

    /**
     * Sends the SMS code for the payment number. The response body arrives as a plain Object and
     * is ignored; only success or failure is used.
     */
    public void confirm(String paymentNo, String smsCode) {
        view.showLoading();
        ApiClient.getInstance().getApiService()
                .confirmPayment(paymentNo, smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new BaseEntityPlusSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        view.hideLoading();
                        view.onPaymentConfirmed();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }

    /** Asks for the confirmed payment's result (the bank settles it). */
    public void queryResult(String paymentNo) {
        view.showLoading();
        ApiClient.getInstance().getApiService()
                .getPayResult(paymentNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new BaseEntitySubscriber<GetPayResultRes>() {
                    @Override
                    public void onSuccess(GetPayResultRes res) {
                        view.hideLoading();
                        // Any successful response reaches onPayResult whatever its status; the
                        // activity alone decides whether it counts as paid.
                        view.onPayResult(res);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }
                });
    }
}
