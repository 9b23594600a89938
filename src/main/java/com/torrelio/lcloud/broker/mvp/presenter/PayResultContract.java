package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for looking up a payment result by payment id.
 */
public interface PayResultContract extends ApiContract {

    /**
     * 获取支付结果
     * @param callback
     * @param paymentId
     */
    void getPayResult(ResultCallback callback, String paymentId);
}
