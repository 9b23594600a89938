package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for cancelling an order with a stated reason.
 */
public interface CancelOrderContract extends ApiContract {

    /**
     * 获取车辆来源信息
     * @param callback
     * @param infoId
     * @param userId
     */
    void getCarSourceInfo(ResultCallback callback, String infoId, String userId);
}
