/*
 * Runs the coupon screen's two API calls. Each runs on the io scheduler, delivers results on the
 * main thread and is bound to the view's lifecycle through AutoDispose. loadCoupons passes the
 * list on to showCoupons as it arrives and sends failures to showError. receiveCoupon wraps its
 * call between showLoading and hideLoading.
 */
package com.torrelio.lcloud.broker.mvp2.activity.coupon;

import com.torrelio.lcloud.broker.api.ApiClient;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntityPlusSubscriber;
import com.torrelio.lcloud.broker.network.subscriber.BaseEntitySubscriber;
import com.torrelio.lcloud.broker.base.BasePresenter;
import com.torrelio.lcloud.broker.entity.CouponResBean;
import com.uber.autodispose.AutoDispose;

import java.util.List;

public class CouponPresenterImpl extends BasePresenter<CouponContract.CouponView> implements CouponContract.CouponPresenter {
    @Override
    public void loadCoupons(String userId) {
        ApiClient.getInstance().getApiService()
                .getCoupons(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntitySubscriber<List<CouponResBean>>() {
                    @Override
                    public void onSuccess(List<CouponResBean> couponResBeans) {
                        view.showCoupons(couponResBeans);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        view.showError();
                    }
                });
    }

    @Override
    public void receiveCoupon(String couponId) {
        // Shown before the request starts; each reply path below hides it again.
        view.showLoading();
        ApiClient.getInstance().getApiService()
                .takeCoupon(couponId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new BaseEntityPlusSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        // onReceiveSuccess runs before hideLoading, so the list refresh it starts
                        // begins while the dialog is still showing.
                        view.onReceiveSuccess();
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        view.showError();
                        view.hideLoading();
                    }
                });
    }
}
