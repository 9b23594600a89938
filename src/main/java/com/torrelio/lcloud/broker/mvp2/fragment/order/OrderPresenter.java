/*
 * Sends the order list request and the order action requests for the order screen, and reports
 * each outcome to the attached view. Every request is subscribed on the io scheduler, observed on
 * the main thread and bound with AutoDispose to the view's lifecycle, which requires the view to
 * be a LifecycleOwner. The list request hands the parsed response to showOrders or calls
 * showError. Cancel, delete and confirm ignore the response body and report only true or false to
 * the matching view callback.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.order;

import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.OrderListResBean;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.uber.autodispose.AutoDispose;

public class OrderPresenter extends BasePresenter<OrderContract.View2> implements OrderContract.Presenter{
    @Override
    public void loadOrders(String pageNo, String pageSize, String pageStatus,String userId) {
        // The page number, page size, status and user id are passed through unchanged as strings;
        // all page arithmetic is done by the fragment.
        ApiClient.getInstance().getApiService().queryUserOrders(pageNo,pageSize,pageStatus,userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntitySubscriber<OrderListResBean>() {
                    @Override
                    public void onSuccess(OrderListResBean s) {
                        view.showOrders(s);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        view.showError();
                    }
                });
    }

    @Override
    public void cancelOrder(String orderNo) {
        ApiClient.getInstance().getApiService().cancelOrder(orderNo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntityPlusSubscriber() {
                    @Override
                    public void onSuccess(Object s) {
                        view.onCancelResult(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        view.onCancelResult(false);
                    }
                });
    }

    @Override
    public void deleteOrder(String orderNo, String userId) {
        // The service takes the user id first and the order number second, the reverse of this
        // method's parameter order.
        ApiClient.getInstance().getApiService().deleteOrder(userId,orderNo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntityPlusSubscriber() {
                    @Override
                    public void onSuccess(Object s) {
                        view.onDeleteResult(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A false result makes the fragment do nothing, so a failed delete leaves
                        // the list unchanged and shows no toast.
                        view.onDeleteResult(false);
                    }
                });
    }

    @Override
    public void confirmReceipt(String orderNo) {
        // Confirming receipt sends only the order number; on success, the fragment reloads the
        // first page.
        ApiClient.getInstance().getApiService().confirmOrder(orderNo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntityPlusSubscriber() {
                    @Override
                    public void onSuccess(Object s) {
                        view.onConfirmResult(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        view.onConfirmResult(false);
                    }
                });
    }
}
