/*
 * Carries out the cart screen's server calls for loading, updating and deleting cart items. Each
 * request is subscribed on the IO scheduler, observed on the Android main thread and bound to the
 * view's lifecycle through AutoDispose. Results go back to the view's Tab3View callbacks. Update
 * and delete surround the request with showLoading and hideLoading, while a load relies on the
 * fragment's pull-to-refresh indicator.
 */
package com.torrelio.lcloud.broker.mvp2.fragment.tab3;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.ShopCartListResBean;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.uber.autodispose.AutoDispose;

import java.util.List;

public class Tab3PresenterImpl extends BasePresenter<Tab3Contract.Tab3View> implements Tab3Contract.Tab3Presenter {
    @Override
    public void loadCart(String userId) {
        // The view is cast to a LifecycleOwner for AutoDispose, so it must be one, and the
        // subscription is disposed when the lifecycle ends.
        ApiClient.getInstance().getApiService()
                .getCartGoods(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntitySubscriber<List<ShopCartListResBean>>() {
                    @Override
                    public void onSuccess(List<ShopCartListResBean> shopCartListResBeanList) {
                        // The list is passed on as received, including null, which the fragment
                        // ignores.
                        view.showCartList(shopCartListResBeanList);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Only showError is called on failure, and errorMsg is not passed on; the
                        // fragment uses showError to stop the refresh.
                        view.showError();
                    }
                });
    }

    @Override
    public void updateCartItem(String userId, String cartId, String goodsId, String goodsSpecId) {
        // The loading indicator is shown before the request starts and hidden in both outcomes
        // below.
        view.showLoading();
        ApiClient.getInstance().getApiService()
                .modifyCartGoods(userId, cartId, goodsId, goodsSpecId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntityPlusSubscriber() {
                    @Override
                    public void onSuccess(Object result) {
                        // The result is reported before hideLoading, so the reload the fragment
                        // starts on success begins while the indicator is still up.
                        view.onUpdateResult(true);
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        view.onUpdateResult(false);
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void deleteCartItems(String ids) {
        view.showLoading();
        // The ids come as one comma-joined string, so a single request deletes every selected
        // item.
        ApiClient.getInstance().getApiService().deleteCartGoods(ids)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntityPlusSubscriber() {
                    @Override
                    public void onSuccess(Object result) {
                        view.onDeleteResult(true);
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failure is reported as false, with the error and message left out, and
                        // the fragment keeps its current list.
                        view.onDeleteResult(false);
                        view.hideLoading();
                    }
                });
    }
}
