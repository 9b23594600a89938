/*
 * Declares the single coupon dialog request, which takes an id and reports through a
 * ResultCallback.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * 领取优惠
 */
public interface CouponDialogContract extends ApiContract {
    void getCouponDialog(ResultCallback autoCallback, String id);

}
