package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for cancelling a waybill by its id.
 */
public interface CancelWaybillContract extends ApiContract {

    /**
     * 获取货运初始化信息
     * @param callback
     * @param freightInfoId
     */
    void getWaybillInit(ResultCallback callback, String freightInfoId);
}
