package com.torrelio.lcloud.broker.mvp2.activity.goodinfo;

import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.GoodInfoResBean;
import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.uber.autodispose.android.lifecycle.a_2;
import com.uber.autodispose.c_2;

/**
 * Runs both requests on a background scheduler and returns results on another, and ties each
 * subscription to the view's lifecycle; the view must be a lifecycle owner or the cast fails.
 */
public class GoodInfoPresenter extends BasePresenter<GoodInfoContract.View2> implements GoodInfoContract.Presenter {
    @Override
    public void loadGoodInfo(String goodsId) {
        ApiClient.getInstance().getApiService().getGoodsInfo(goodsId).c(b.a.m.b_2.b())
                .a(b.a.a.b.a_2.a())
                .a(c_2.a(a_2.a((android.arch.lifecycle.f) view)))
                .a(new BaseEntitySubscriber<GoodInfoResBean>() {
                    @Override
                    public void onSuccess(GoodInfoResBean homeResBean) {
                        // The detail is shown first and the loading state is cleared after, on
                        // both success and failure.
                        view.showGoodInfo(homeResBean);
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
        ApiClient.getInstance().getApiService().addShoppingCart(userId, goodsId, goodsNum, sku)
                .c(b.a.m.b_2.b())
                .a(b.a.a.b.a_2.a())
                .a(c_2.a(a_2.a((android.arch.lifecycle.f) view)))
                .a(new BaseEntityPlusSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        // Only success or failure reaches the view; the server message is dropped.
                        view.onAddCartResult(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        view.onAddCartResult(false);
                    }
                });
    }
}
