/*
 * Sends a filled order request to the order-submit API and reports the outcome to the submit
 * screen. The bean's fields are unpacked into separate call arguments. The call runs on the IO
 * scheduler, delivers on the main thread and is bound to the view's lifecycle through AutoDispose,
 * so the view must be a LifecycleOwner.
 */
package com.torrelio.lcloud.broker.mvp2.activity.ordersubmit;

import android.arch.lifecycle.LifecycleOwner;

import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.OrderSubmit1ReqBean;
import com.torrelio.lcloud.broker.entity.OrderSubmitResEntity;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderSubmitPresenter extends BasePresenter<OrderSubmitContract.View2> implements OrderSubmitContract.Presenter {

    /**
     * The arguments are passed in the service's own order, not the order in which the activity
     * fills the bean. Check that order when adding or moving a field.
     */
    @Override
    public void submitOrder(OrderSubmit1ReqBean bean) {
        // 显示加载
        view.showLoading();
        // 请求数据
        ApiClient.getInstance()
                .getApiService()
                .submitOrder(bean.getBuyUserId(),
                        bean.getGoodsInfos()
                        , bean.getInvoiceContent()
                        , bean.getInvoiceHeader()
                        , bean.getInvoiceTin()
                        , bean.getInvoiceType()
                        , bean.getReceiveAddress()
                        , bean.getReceiveAreaCode()
                        , bean.getReceiverName()
                        , bean.getReceiverPhone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new BaseEntitySubscriber<OrderSubmitResEntity>() {
                    @Override
                    public void onSuccess(OrderSubmitResEntity result) {
                        // On success the result reaches the view before the dialog is hidden. On
                        // failure the dialog is hidden first, and then the subscriber's message is
                        // shown.
                        view.showSubmitResult(result);
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        view.hideLoading();
                        view.showMessage(message);
                    }
                });
    }
}
