package com.torrelio.lcloud.broker.mvp.presenter;

/**
 * Contract for one waybill's detail, whatever its state.
 */
public interface OrderDetailContract extends ApiContract {

    /**
     * 获取用户信息
     * @param callback
     * @param userId
     */
    void getAccountInfo(ResultCallback callback, String userId);
}
