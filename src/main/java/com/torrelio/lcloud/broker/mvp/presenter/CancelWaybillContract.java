package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for cancelling a waybill by its id.
 */
public interface CancelWaybillContract extends ApiContract {

    /**
     * 运单取消
     * @param callback
     * @param waybillId
     */
    void cancelWaybill(ResultCallback callback, String waybillId);
}
