package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for listing banks filtered by name and type.
 */
public interface BankListContract extends ApiContract {

    /**
     * 获取运单信息
     * @param callback
     * @param userId
     * @param waybillNo
     */
    void getWaybillInfo(ResultCallback callback, String userId, String waybillNo);
}
