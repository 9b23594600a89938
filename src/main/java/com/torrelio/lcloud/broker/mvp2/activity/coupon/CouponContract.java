/*
 * Pairs the coupon screen's view, which shows a coupon list and reacts to a successful claim, with
 * the presenter that loads a user's coupons and claims one coupon by id.
 */
package com.torrelio.lcloud.broker.mvp2.activity.coupon;

import com.torrelio.lcloud.broker.base.IView;
import com.torrelio.lcloud.broker.base.MvpPresenter;
import com.torrelio.lcloud.broker.entity.CouponResBean;

import java.util.List;

public interface CouponContract {
    interface CouponPresenter extends MvpPresenter<CouponView> {
        void loadCoupons(String userId);

        void receiveCoupon(String couponId);
    }

    interface CouponView extends IView {
        void showCoupons(List<CouponResBean> coupons);

        void onReceiveSuccess();
    }
}
