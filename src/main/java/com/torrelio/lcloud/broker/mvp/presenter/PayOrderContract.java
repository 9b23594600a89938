/*
 * Declares freight payment, where the PayMentOrderReq supplies the order, user, payment method,
 * payment password, terminal and card.
 */
package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.entity.PayMentOrderReq;

public interface PayOrderContract extends ApiContract {

    /**
     * 支付运费
     * @param callback
     * @param payMentOrderReq
     */
    void payOrder(ResultCallback callback, PayMentOrderReq payMentOrderReq);
}
