/*
 * Runs the two goods-detail network requests for the view. Each request runs on the IO scheduler,
 * delivers on the main thread, and is tied to the view's lifecycle so it is dropped once that
 * lifecycle ends. Loading details passes the bean or an error to the view and then hides loading.
 * Adding to the cart reports only whether it succeeded.
 */
package com.torrelio.lcloud.broker.mvp2.activity.goodinfo;

import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.GoodInfoResBean;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.AutoDispose;

public class GoodInfoPresenter extends BasePresenter<GoodInfoContract.View2> implements GoodInfoContract.Presenter {
    @Override
    public void loadGoodInfo(String goodsId) {
        // The view is cast to LifecycleOwner for AutoDispose, so any view attached to this
        // presenter must be one or the cast throws.
        ApiClient.getInstance().getApiService().getGoodsDetail(goodsId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntitySubscriber<GoodInfoResBean>() {
                    @Override
                    public void onSuccess(GoodInfoResBean homeResBean) {
                        view.showGoodInfo(homeResBean);
                        // Runs after showGoodInfo, which may already have closed the screen when
                        // the goods have no stock.
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        view.showError();
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void addToCart(String userId, String goodsId, String goodsNum, String sku) {
        ApiClient.getInstance().getApiService().addToCart(userId, goodsId, goodsNum, sku)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntityPlusSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        view.onAddCartResult(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        view.onAddCartResult(false);
                    }
                });
    }
}
