package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for confirming receipt on a waybill.
 */
public interface ConfirmReceiptContract extends ApiContract {

    /**
     * 确认收货
     * @param callback
     * @param waybillId
     */
    void confirmReceipt(ResultCallback callback, String waybillId);
}
