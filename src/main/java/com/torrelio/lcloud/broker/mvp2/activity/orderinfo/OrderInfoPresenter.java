/*
 * Sends order-detail, cancel, delete and confirm-receipt requests for one order number and reports
 * each outcome to the bound order-info view. Every request runs on the IO scheduler, delivers its
 * result on the Android main thread and is tied to the view's lifecycle through AutoDispose.
 * Because of that tie, the view must also be a LifecycleOwner, or the cast throws
 * ClassCastException. Only the detail load drives the loading indicator. The other three ignore
 * the response body and only hand a true or false outcome to the view.
 */
package com.torrelio.lcloud.broker.mvp2.activity.orderinfo;

import android.arch.lifecycle.LifecycleOwner;

import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.OrderInfoResBean;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderInfoPresenter extends BasePresenter<OrderInfoContract.OrderInfoView> implements OrderInfoContract.OrderInfoPresenter {

    /**
     * The indicator is shown before the request starts, and whichever callback below runs hides it
     * again.
     */
    @Override
    public void loadOrderInfo(String orderNo) {
        // 显示加载框
        view.showLoading();
        // 加载数据
        ApiClient.getInstance()
                .getApiService()
                .getOrderDetail(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new BaseEntitySubscriber<OrderInfoResBean>() {
                    @Override
                    public void onSuccess(OrderInfoResBean result) {
                        // The details reach the view before the indicator is hidden.
                        view.showOrderInfo(result);
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        // The subscriber's message is not passed on here; the view only gets its
                        // generic error state.
                        view.showError();
                        view.hideLoading();
                    }
                });
    }

    /**
     * No loading indicator is shown for this call; the caller learns the outcome only through
     * showCancelResult.
     */
    @Override
    public void cancelOrder(String orderNo) {
        ApiClient.getInstance()
                .getApiService()
                .cancelOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new BaseEntityPlusSubscriber() {
                    @Override
                    public void onSuccess(Object result) {
                        view.showCancelResult(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        view.showCancelResult(false);
                    }
                });
    }

    @Override
    public void deleteOrder(String orderNo, String accountId) {
        // The service takes accountId before orderNo, the reverse of this method's parameter
        // order, so the two must not be swapped when editing.
        ApiClient.getInstance()
                .getApiService()
                .deleteOrder(accountId, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new BaseEntityPlusSubscriber() {
                    @Override
                    public void onSuccess(Object result) {
                        view.showDeleteResult(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        view.showDeleteResult(false);
                    }
                });
    }

    /**
     * Follows the same pattern as cancelOrder: the payload is ignored and only success or failure
     * reaches the view.
     */
    @Override
    public void confirmReceipt(String orderNo) {
        ApiClient.getInstance()
                .getApiService()
                .confirmOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new BaseEntityPlusSubscriber() {
                    @Override
                    public void onSuccess(Object result) {
                        view.showConfirmResult(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        view.showConfirmResult(false);
                    }
                });
    }
}
