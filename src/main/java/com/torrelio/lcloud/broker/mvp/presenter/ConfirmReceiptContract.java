package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for confirming receipt on a waybill.
 */
public interface ConfirmReceiptContract extends ApiContract {

    /**
     * 获取待选司机信息
     * @param callback
     * @param mobile
     */
    void getDriversForWaybill(ResultCallback callback, String mobile);
}
