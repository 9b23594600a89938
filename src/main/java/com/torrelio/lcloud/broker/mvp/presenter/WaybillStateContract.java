package com.torrelio.lcloud.broker.mvp.presenter;

import com.torrelio.lcloud.broker.entity.WaybillNextStateReq;

/**
 * Contract for waybill state changes: a generic next-state move plus confirmations for pickup,
 * delivery and signing. All four share one request type.
 */
public interface WaybillStateContract extends ApiContract {

    /**
     * 运单状态流转
     * @param callback
     * @param waybillNextStateReq
     */
    void moveToNextState(ResultCallback callback, WaybillNextStateReq waybillNextStateReq);

    /**
     * 运单待接件确认
     * @param callback
     * @param waybillNextStateReq
     */
    void confirmPickup(ResultCallback callback, WaybillNextStateReq waybillNextStateReq);

    /**
     * 运单待派件确认
     * @param callback
     * @param waybillNextStateReq
     */
    void confirmDelivery(ResultCallback callback, WaybillNextStateReq waybillNextStateReq);

    /**
     * 运单已签收确认
     * @param callback
     * @param waybillNextStateReq
     */
    void confirmSigned(ResultCallback callback, WaybillNextStateReq waybillNextStateReq);
}
